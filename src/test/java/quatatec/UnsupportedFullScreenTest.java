/*
 * Runs main() under a security manager that refuses full screen exclusive mode, then checks that
 * the program shows a window of the preferred size and that the check box only prints a message.
 */
package quatatec;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.Permission;

import javax.swing.JCheckBox;

import org.junit.jupiter.api.Test;

import quatatec.GUI.Menus;

/**
 * The desktop start where the display refuses full screen, as a sandbox that denies full screen
 * exclusive mode makes it do.
 */
public class UnsupportedFullScreenTest
{
	@Test
	@SuppressWarnings("removal")
	void desktopStartShowsWindowAndSwitchOnlyReports() throws Exception
	{
		System.setSecurityManager(new SecurityManager()
		{
			@Override
			public void checkPermission(Permission perm)
			{
				// Only that permission is denied; every other check returns normally, so the rest
				// of the program runs.
				if (perm.getName().equals("fullScreenExclusive")) throw new SecurityException();
			}
		});
		Main.main(new String[0]);
		MainTest.shownFrame();
		Dimension window = new Dimension(Main.prefWidth, Main.prefHeight);
		assertEquals(window, Menus.mnuMain.getSize());

		MainTest.showOptions();
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		// System.err is replaced with an autoflushing stream so the message can be read back as
		// text.
		System.setErr(new PrintStream(err, true));
		MainTest.click(MainTest.find(Menus.mnuOptions, JCheckBox.class).get(0));
		assertTrue(err.toString().contains("full screen not supported"));
		assertTrue(Menus.mnuOptions.isShowing());
		assertEquals(window, Menus.mnuOptions.getSize());
	}
}
