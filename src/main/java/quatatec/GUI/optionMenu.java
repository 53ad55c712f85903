/*
 * Options screen with a bordered Options panel holding a Display panel and a full-screen checkbox,
 * plus a Back button. Each setMain makes the checkbox match whether a window is currently full
 * screen and disables it when running as a web applet, then lays everything out from Main's size.
 * Toggling the box asks Main to switch modes, and Back returns to the shared main menu.
 */
package quatatec.GUI;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

import quatatec.Main;

public class optionMenu extends Screen
{
	private JPanel		options	= new JPanel();
	private JPanel		display	= new JPanel();
	private JPanel		sound	= new JPanel();

	private JCheckBox	fullScreen;
	private Button		back	= new Button();

	public optionMenu()
	{
		// Null layouts, as in mainMenu: setSize gives every bound.
		super.setLayout(null);
		options.setLayout(null);
		display.setLayout(null);
		back.addActionListener(new actback());
		back.setText("Back");

		fullScreen = new JCheckBox();
		fullScreen.setText("Full screen");

		display.add(fullScreen);
		// The sound panel is added with no layout change or bounds set here.
		options.add(sound);
		options.add(display);

		super.add(options);
		super.add(back);

		this.background = Images.bgImage;
		super.validate();
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		g.drawImage(background, 0, 0, getWidth(), getHeight(), null);
	}

	@Override
	public void setMain(Main mn)
	{
		tfmain = mn;
		// The checkbox mirrors the device's current state rather than a stored flag, so it stays
		// correct after a switch made elsewhere.
		if (GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getFullScreenWindow() == null) this.fullScreen
				.setSelected(false);
		else this.fullScreen.setSelected(true);

		fullScreen.setEnabled(!tfmain.isWebApplet);
		// only register the toggle once, this menu is shown again on every visit
		if (fullScreen.getActionListeners().length == 0) fullScreen.addActionListener(new actfullscreen());

		setSize();
	}

	public void setSize()
	{
		this.setBounds(0, 0, tfmain.getWidth(), tfmain.getHeight());

		options.setBorder(BorderFactory.createTitledBorder("Options"));
		// At 600x450, options sits at (25,18), 550x375. display is placed relative to options at
		// (25,18), 500x93. The checkbox lands at (41,37) inside display, and Back at (25,412),
		// 150x24.
		options.setBounds(this.getWidth() / 24, this.getHeight() / 24, this.getWidth() * 22 / 24, this.getHeight() * 20 / 24);
		options.setOpaque(false);
		options.setBackground(new Color(0, 0, 0, 128));

		display.setBorder(BorderFactory.createTitledBorder("Display"));
		display.setBounds(this.getWidth() / 24, this.getHeight() / 24, this.getWidth() * 20 / 24, this.getHeight() * 5 / 24);
		display.setOpaque(false);
		display.setBackground(new Color(0, 0, 0, 0));

		fullScreen.setBounds(display.getWidth() / 12, display.getHeight() * 2 / 5, 85, 15);

		back.setBounds(this.getWidth() / 24, this.getHeight() * 44 / 48, this.getWidth() / 4, this.getHeight() * 6 / 110);
	}

	class actfullscreen implements ActionListener
	{
		@Override
		public void actionPerformed(ActionEvent e)
		{
			// Main reshows this screen after switching, so setMain runs again and resyncs the
			// checkbox.
			tfmain.switchFullScreen();
		}
	}

	class actback implements ActionListener
	{
		@Override
		public void actionPerformed(ActionEvent e)
		{
			tfmain.setScreen(Menus.mnuMain);
		}
	}
}
