/**
 * Stand-in for a browser's applet host, which no longer runs on today's JDKs: it does the host's
 * part and no more, creating the applet with its no-argument constructor and calling init().
 */
public class AppletHost
{
	public static void main(String[] args)
	{
		// Unlike a browser host, this never calls start() after init().
		new quatatec.Main().init();
	}
}
