/*
 * Static helpers that map a point's relative position in one rectangle onto another size, and draw
 * text centred in a given width and height.
 */
package FenroNia;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * geometry utils
 * 
 */
public class geom
{
	public static Point transPoint(Rectangle from, Dimension to)
	{
		final double xrate = (double) from.x / from.width;
		final double yrate = (double) from.y / from.height;

		return new Point((int) (to.width * xrate), (int) (to.height * yrate));
	}

	public static void drawCenteredText(final String text, Graphics g, int width, int height)
	{

		// The baseline sits at height/2 plus a quarter of the font height; e.g. height 100 with
		// font height 20 gives y = 55.
		g.drawString(text, (width / 2) - (g.getFontMetrics().stringWidth(text) / 2),
				(height / 2) + (g.getFontMetrics().getHeight() / 4));
	}
}
