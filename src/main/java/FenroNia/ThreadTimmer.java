package FenroNia;

public class ThreadTimmer
{
	private long start = 0, last = 0, upsNS;

	public ThreadTimmer(double ups)
	{
		// Period of one cycle in nanoseconds, e.g. 60 ups gives 16666667.
		upsNS = (long) Math.rint(1000000000 / ups);
	}

	/**
	 * marks the beginning
	 */
	public void start()
	{
		start = System.nanoTime();
	}

	/**
	 * marks the end of the old cycle <br>
	 * marks the beginning of a new cycle<br>
	 * needs to be called before the cycle starts
	 */
	public void newCycle()
	{
		last = System.nanoTime();
	}

	/**
	 * mills second to sleep for to maintain the refresh rate (see
	 * {@link ThreadTimmer#newCycle()})
	 * 
	 * @return mills seconds
	 */
	public long sleepTimeMLS()
	{
		return sleepTimeNS() / 1000000;
	}

	/**
	 * nano seconds to sleep for to maintain the refresh rate (see
	 * {@link ThreadTimmer#newCycle()})
	 * 
	 * @return nano seconds
	 */
	public long sleepTimeNS()
	{
		// Time left of the current cycle measured from the last newCycle(); an overrun gives 0,
		// never a negative sleep.
		final long sleep = upsNS - (System.nanoTime() - last);
		if (sleep > 0) return sleep;
		return 0;
	}
}
