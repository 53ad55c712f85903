/*
 * Starts the program once through Main.main and checks, on the single shown frame, the full screen
 * main menu, the options screen, the Back button and the full screen check box. The tests share
 * that running program and the static frame, so each one reaches the options screen through
 * showOptions from whichever screen it finds. Helpers find components by type or text, click them
 * and poll conditions on the event dispatch thread.
 */
package quatatec;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import quatatec.GUI.Button;
import quatatec.GUI.Images;
import quatatec.GUI.Menus;

/**
 * The desktop start and the screens it leads to, on one Main started as main() starts it.
 */
public class MainTest
{
	/**
	 * The one frame shown after start(), read by fullScreen() and assertInsideFrame.
	 */
	static Frame	frame;

	@BeforeAll
	static void start() throws Exception
	{
		Main.main(new String[0]);
		frame = shownFrame();
	}

	static Frame shownFrame() throws Exception
	{
		// Waits for the main menu first, then requires exactly one showing frame, so any second
		// one fails the test.
		await(() -> Menus.mnuMain.isShowing());
		List<Frame> shown = new ArrayList<>();
		for (Frame f : Frame.getFrames())
			if (f.isShowing()) shown.add(f);
		assertEquals(1, shown.size());
		return shown.get(0);
	}

	static void await(BooleanSupplier cond) throws Exception
	{
		// A one-element array lets the lambda, run on the event dispatch thread, hand its result
		// back.
		final boolean[] met = new boolean[1];
		// At most 100 checks 100 ms apart, about 10 s in all; the first check runs without a wait.
		for (int i = 0; i < 100 && !met[0]; i++)
		{
			if (i > 0) Thread.sleep(100);
			SwingUtilities.invokeAndWait(() -> met[0] = cond.getAsBoolean());
		}
		assertTrue(met[0], "condition not met in 10 s");
	}

	static <T> List<T> find(Container c, Class<T> type)
	{
		List<T> found = new ArrayList<>();
		// Searches depth first in getComponents order, each match ahead of its descendants, so the
		// list order follows the component tree.
		for (Component child : c.getComponents())
		{
			if (type.isInstance(child)) found.add(type.cast(child));
			if (child instanceof Container) found.addAll(find((Container) child, type));
		}
		return found;
	}

	static AbstractButton button(Container c, String text)
	{
		for (AbstractButton b : find(c, AbstractButton.class))
			if (text.equals(b.getText())) return b;
		return fail("no button " + text);
	}

	static void click(AbstractButton b) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> b.doClick());
	}

	static boolean fullScreen()
	{
		return GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getFullScreenWindow() == frame;
	}

	/** Lays out every container of the screen again, as any layout pass would. */
	static void layOut(Container screen) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			screen.doLayout();
			for (Container c : find(screen, Container.class))
				c.doLayout();
		});
	}

	static void assertInsideFrame(Component c)
	{
		// The bounds are in the parent's coordinates, so they are converted to the frame's before
		// the containment test.
		Rectangle r = SwingUtilities.convertRectangle(c.getParent(), c.getBounds(), frame);
		assertTrue(new Rectangle(frame.getSize()).contains(r), c + " lies outside the frame");
	}

	/** Waits until the component's centre on screen is drawn over the background. */
	static void awaitDrawn(Component c) throws Exception
	{
		Robot robot = new Robot();
		await(() -> {
			Point p = c.getLocationOnScreen();
			// Compares the centre pixel read from the screen with the background image's top-left
			// pixel; the wait ends once they differ.
			return robot.getPixelColor(p.x + c.getWidth() / 2, p.y + c.getHeight() / 2).getRGB() != Images.bgImage.getRGB(0, 0);
		});
	}

	static void showOptions() throws Exception
	{
		// Clicks Options only from the main menu, so a test may start on either screen.
		if (!Menus.mnuOptions.isShowing()) click(button(Menus.mnuMain, "Options"));
		assertTrue(Menus.mnuOptions.isShowing());
		awaitDrawn(button(Menus.mnuOptions, "Back"));
	}

	@Test
	void desktopStartShowsMainMenuFullScreen() throws Exception
	{
		assertEquals(new Main(false).makeFrame().getTitle(), frame.getTitle());
		assertTrue(frame.getIconImage() == Images.autobotIcon20x20 || frame.getIconImage() == Images.decepticonIcon20x20);
		assertTrue(fullScreen());
		assertEquals(frame.getSize(), Menus.mnuMain.getSize());

		List<Button> buttons = find(Menus.mnuMain, Button.class);
		assertEquals(3, buttons.size());
		int h = Menus.mnuMain.getHeight();
		for (int i = 0; i < 3; i++)
		{
			// With a height of 1200 the three buttons sit at 700, 800 and 900, in the order find
			// returns them.
			assertEquals(h * (7 + i) / 12, buttons.get(i).getY());
			assertInsideFrame(buttons.get(i));
		}

		BufferedImage shot = new BufferedImage(frame.getWidth(), frame.getHeight(), BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> Menus.mnuMain.paint(shot.getGraphics()));
		assertEquals(Images.bgImage.getRGB(0, 0), shot.getRGB(1, 1));
	}

	@Test
	void optionsButtonShowsOptionsScreenAsSetSizePlacesIt() throws Exception
	{
		showOptions();
		assertFalse(Menus.mnuMain.isShowing());
		layOut(Menus.mnuOptions);

		int w = Menus.mnuOptions.getWidth(), h = Menus.mnuOptions.getHeight();
		assertEquals(frame.getSize(), Menus.mnuOptions.getSize());
		// With 1920 by 1080, Back is expected at (80, 990), 480 wide and 58 high, since 6480/110
		// rounds down.
		assertEquals(new Rectangle(w / 24, h * 44 / 48, w / 4, h * 6 / 110), button(Menus.mnuOptions, "Back").getBounds());
		JCheckBox fullScreen = find(Menus.mnuOptions, JCheckBox.class).get(0);
		Container display = fullScreen.getParent();
		// Placed within its own parent at a twelfth of the width and two fifths of the height, at
		// a fixed 85 by 15.
		assertEquals(new Rectangle(display.getWidth() / 12, display.getHeight() * 2 / 5, 85, 15), fullScreen.getBounds());
		assertTrue(fullScreen.isEnabled());
		assertEquals(fullScreen(), fullScreen.isSelected());
	}

	@Test
	void backButtonShowsMainMenu() throws Exception
	{
		showOptions();
		click(button(Menus.mnuOptions, "Back"));
		assertTrue(Menus.mnuMain.isShowing());
		assertFalse(Menus.mnuOptions.isShowing());
		assertEquals(frame.getSize(), Menus.mnuMain.getSize());
		awaitDrawn(button(Menus.mnuMain, "Options"));
	}

	@Test
	void fullScreenCheckboxSwitchesToWindowAndBack() throws Exception
	{
		showOptions();
		JCheckBox box = find(Menus.mnuOptions, JCheckBox.class).get(0);
		AbstractButton back = button(Menus.mnuOptions, "Back");

		// The first click leaves full screen; the wait needs both window mode and a showing frame.
		click(box);
		await(() -> !fullScreen() && frame.isShowing());
		assertNull(GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getFullScreenWindow());
		assertEquals(new Dimension(Main.prefWidth, Main.prefHeight), Menus.mnuOptions.getSize());
		assertInsideFrame(back);

		// The second click restores full screen, the state the other tests start from.
		click(box);
		await(() -> fullScreen() && frame.isShowing());
		assertEquals(frame.getSize(), Menus.mnuOptions.getSize());
		assertInsideFrame(back);
	}
}
