/*
 * Loads the icon and background images once, when the class is first used, into shared constants.
 * An IOException from a read is swallowed and leaves that constant null.
 */
package quatatec.GUI;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class Images
{
	public static final BufferedImage autobotIcon, autobotIcon20x20, decepticonIcon, decepticonIcon20x20, bgImage;

	static
	{
		// A final static field cannot be assigned inside try and again after catch, so each read
		// goes through temp. Resetting temp to null keeps a failed read from inheriting the
		// previous image.
		BufferedImage temp = null;
		try
		{
			temp = ImageIO.read(Images.class.getResource("autobotIcon.png"));
		} catch (IOException e)
		{
		}
		autobotIcon = temp;
		temp = null;
		try
		{
			temp = ImageIO.read(Images.class.getResource("autobotIcon20x20.png"));
		} catch (IOException e)
		{
		}
		autobotIcon20x20 = temp;
		temp = null;
		try
		{
			temp = ImageIO.read(Images.class.getResource("decepticonIcon.png"));
		} catch (IOException e)
		{
		}
		decepticonIcon = temp;
		temp = null;
		try
		{
			temp = ImageIO.read(Images.class.getResource("decepticonIcon20x20.png"));
		} catch (IOException e)
		{
		}
		decepticonIcon20x20 = temp;
		temp = null;
		try
		{
			temp = ImageIO.read(Images.class.getResource("mainmenu.jpg"));
		} catch (IOException e)
		{
		}
		bgImage = temp;
	}
}
