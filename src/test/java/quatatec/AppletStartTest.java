package quatatec;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JCheckBox;

import org.junit.jupiter.api.Test;

import quatatec.GUI.Menus;

public class AppletStartTest
{
	@Test
	void appletStartDisablesFullScreenCheckbox() throws Exception
	{
		// What a browser host does: the no-argument constructor, then init().
		new Main().init();
		MainTest.shownFrame();

		MainTest.showOptions();
		// The full-screen switch is the first checkbox; an applet start must leave it disabled.
		assertFalse(MainTest.find(Menus.mnuOptions, JCheckBox.class).get(0).isEnabled());
	}
}
