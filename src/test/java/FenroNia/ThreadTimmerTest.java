/*
 * Checks that after newCycle() ThreadTimmer reports what is left of the current period as sleep
 * time, and zero once the period has already passed.
 */
package FenroNia;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class ThreadTimmerTest
{
	@Test
	void sleepTimeIsWhatIsLeftOfOnePeriod()
	{
		// 0.25 ups is a 4 s period, past what an int of nanoseconds holds.
		ThreadTimmer timmer = new ThreadTimmer(0.25);
		timmer.newCycle();
		long ns = timmer.sleepTimeNS();
		assertTrue(ns > 3900000000L && ns <= 4000000000L, "sleepTimeNS " + ns);
		assertTrue(timmer.sleepTimeMLS() > 3900 && timmer.sleepTimeMLS() <= 4000);
	}

	@Test
	void overrunSleepsZero() throws Exception
	{
		// At a million per second the period is one microsecond, so the 5 ms sleep overruns it.
		ThreadTimmer timmer = new ThreadTimmer(1000000);
		timmer.newCycle();
		Thread.sleep(5);
		assertEquals(0, timmer.sleepTimeNS());
	}
}
