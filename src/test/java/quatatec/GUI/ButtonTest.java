/*
 * Paints a Button off screen to check that the colour of its centre face follows the model's
 * rollover and armed state, and that setPolys builds its polygons from the current size.
 */
package quatatec.GUI;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

public class ButtonTest
{
	/** RGB of the centre face, painted at the given state. */
	static int centreFace(boolean rollover, boolean armed)
	{
		Button btn = new Button();
		btn.setSize(240, 40);
		btn.getModel().setRollover(rollover);
		btn.getModel().setArmed(armed);
		BufferedImage img = new BufferedImage(240, 40, BufferedImage.TYPE_INT_ARGB);
		btn.render(img.createGraphics());
		// Masking with 0xFFFFFF drops the alpha byte, so the result compares against plain RGB
		// values.
		return img.getRGB(120, 20) & 0xFFFFFF;
	}

	@Test
	void centreFaceShowsState()
	{
		assertEquals(0xFFFFFF, centreFace(false, false));
		assertEquals(0x00FF00, centreFace(true, false));
		assertEquals(0x008000, centreFace(true, true));
	}

	@Test
	void polygonsFollowSize()
	{
		Button btn = new Button();
		btn.setSize(24, 12);
		// Called after setSize, so the polygons are built for 24 by 12.
		btn.setPolys();
		assertEquals(new Rectangle(4, 0, 20, 2), btn.topsd.getBounds());
		assertEquals(new Rectangle(2, 2, 20, 8), btn.centersd.getBounds());
	}
}
