/*
 * Checks geom.transPoint: 50 of width 200 and 30 of height 120 are each a quarter, which on 400 by
 * 60 gives 100 and 15.
 */
package FenroNia;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import org.junit.jupiter.api.Test;

public class geomTest
{
	@Test
	void transPointKeepsFractionOfSize()
	{
		assertEquals(new Point(100, 15), geom.transPoint(new Rectangle(50, 30, 200, 120), new Dimension(400, 60)));
	}
}
