/*
 * Starts the program either from main or as an applet: init sets the system look and feel, then
 * builds the GUI on the event thread. The applet panel is placed inside its own frame, which goes
 * full screen when the default device supports it and otherwise becomes a packed window. setScreen
 * swaps which Screen fills the panel, and switchFullScreen flips modes and reshows the current
 * screen so it resizes.
 */
package quatatec;

import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import quatatec.GUI.Images;
import quatatec.GUI.Menus;
import quatatec.GUI.Screen;

public class Main extends JApplet
{
	/**
	 * Windowed size given to the panel before pack.
	 */
	public static final int		prefWidth	= 600;
	public static final int		prefHeight	= 450;

	/**
	 * The no-argument constructor sets this to true and main passes false. The options screen
	 * disables its full-screen toggle when it is true.
	 */
	public final boolean		isWebApplet;

	private JFrame				frmMain;
	private BufferedImage		bgImage;
	private Screen				currentScreen;

	public Main()
	{
		isWebApplet = true;
	}

	public Main(boolean isweb)
	{
		isWebApplet = isweb;
	}

	public static void main(String[] args)
	{
		new Main(false).init();
	}

	public static void createAndShowGUI(boolean isweb, Main mn)
	{
		mn.frmMain = mn.makeFrame();

		mn.setLayout(null);
		mn.frmMain.add(mn);

		if (GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().isFullScreenSupported())
		{
			GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().setFullScreenWindow(mn.frmMain);
			mn.enterFullScreen();
		} else mn.exitFullScreen();

		// Shown last, so setMain sizes the menu to the panel after the mode has been chosen.
		mn.setScreen(Menus.mnuMain);
	}

	public void setScreen(Screen scrn)
	{
		// Removing first means passing the current screen again just re-adds it. setMain runs
		// before add so the screen is already sized when validate lays out.
		if (currentScreen != null) super.remove(currentScreen);
		scrn.setMain(this);
		currentScreen = scrn;
		super.add(currentScreen);
		super.validate();
		super.repaint();
	}

	public void switchFullScreen()
	{
		GraphicsDevice defaultGD = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
		if (defaultGD.isFullScreenSupported())
		{
			if (defaultGD.getFullScreenWindow() != null)
			{
				exitFullScreen();
			} else
			{
				enterFullScreen();
			}
			// The shown screen is sized to the new frame again.
			setScreen(currentScreen);
		} else
		{
			System.err.println("atempt to switch full screen failed, full screen not supported");
		}
	}

	public JFrame makeFrame()
	{
		JFrame frm = new JFrame("Transformers RTS");
		try
		{
			// Math.random is in [0,1) and rint rounds it to 0 or 1, so one of the two small icons
			// is picked roughly half the time each.
			if (Math.rint(Math.random()) % 2 == 0) frm.setIconImage(Images.autobotIcon20x20);
			else frm.setIconImage(Images.decepticonIcon20x20);

			bgImage = Images.bgImage;
		} catch (Exception e)
		{
		}

		frm.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frm.setResizable(false);
		return frm;
	}

	public void exitFullScreen()
	{
		try
		{
			GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().setFullScreenWindow(null);
		} catch (Exception e)
		{
		}

		// dispose makes the frame non-displayable, which setUndecorated requires. Without it the
		// decoration change would throw.
		frmMain.dispose();

		super.setPreferredSize(new Dimension(prefWidth, prefHeight));
		frmMain.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frmMain.setUndecorated(false);
		// pack sizes the frame to the panel's 600x450 preferred size plus the window decorations.
		frmMain.pack();
		frmMain.setVisible(true);
		frmMain.repaint();
	}

	public void enterFullScreen()
	{
		GraphicsDevice defaultGD = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
		frmMain.dispose();
		frmMain.setUndecorated(true);
		// In full screen the panel prefers the display mode's resolution, so screens sized from
		// getWidth and getHeight fill the display.
		super.setPreferredSize(new Dimension(defaultGD.getDisplayMode().getWidth(), defaultGD.getDisplayMode()
				.getHeight()));
		defaultGD.setFullScreenWindow(frmMain);
		frmMain.setVisible(true);
		frmMain.repaint();
	}

	@Override
	public void init()
	{
		super.init();

		try
		{
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception evt)
		{
		}
		// The GUI is built on the event thread, with the default look and feel when the system one
		// fails to load.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				createAndShowGUI(Main.this.isWebApplet, Main.this);
			}
		});
	}

}
