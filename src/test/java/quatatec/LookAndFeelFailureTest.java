/*
 * Sets swing.systemlaf to a missing class and checks that main() still shows one frame.
 */
package quatatec;

import org.junit.jupiter.api.Test;

public class LookAndFeelFailureTest
{
	@Test
	void guiIsBuiltWhenSystemLookAndFeelFailsToLoad() throws Exception
	{
		System.setProperty("swing.systemlaf", "no.such.LookAndFeel");
		Main.main(new String[0]);
		MainTest.shownFrame();
	}
}
