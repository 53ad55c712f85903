/*
 * The first screen: a background image with three stacked buttons placed by hand. setMain stores
 * the Main and lays out the panel and buttons as fractions of its size. The Options button asks
 * Main to switch to the shared options screen.
 */
package quatatec.GUI;

import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import quatatec.Main;

public class mainMenu extends Screen
{
	private Button	btnSingle, btnMulti, btnOptions;

	public mainMenu()
	{
		// With a null layout, the bounds set in setSize are the only positioning the buttons get.
		super.setLayout(null);

		btnSingle = new Button("Single Player");
		btnMulti = new Button("Multi Player");
		btnOptions = new Button("Options");
		btnSingle.addActionListener(new actsingle());
		btnMulti.addActionListener(new actmulti());
		btnOptions.addActionListener(new actoptions());

		super.validate();

		super.add(btnSingle);
		super.add(btnMulti);
		super.add(btnOptions);

		background = Images.bgImage;
	}

	@Override
	public void setMain(Main mn)
	{
		tfmain = mn;
		setSize();
		super.repaint();
	}

	/**
	 * At 600x450, every button has x=150, width 150 and height 24, with y = 262, 300 and 337.
	 * Integer division truncates 262.5 and 337.5.
	 */
	public void setSize()
	{
		super.setBounds(0, 0, tfmain.getWidth(), tfmain.getHeight());
		btnSingle.setBounds(super.getWidth() / 4, super.getHeight() * 7 / 12, super.getWidth() / 4, super.getHeight() * 6 / 110);
		btnMulti.setBounds(super.getWidth() / 4, super.getHeight() * 8 / 12, super.getWidth() / 4, super.getHeight() * 6 / 110);
		btnOptions.setBounds(super.getWidth() / 4, super.getHeight() * 9 / 12, super.getWidth() / 4, super.getHeight() * 6 / 110);
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		// The image is stretched to fill the whole panel.
		g.drawImage(background, 0, 0, getWidth(), getHeight(), null);
	}

	class actsingle implements ActionListener
	{
		@Override
		public void actionPerformed(ActionEvent e)
		{
		}
	}

	class actmulti implements ActionListener
	{
		@Override
		public void actionPerformed(ActionEvent e)
		{
		}
	}

	class actoptions implements ActionListener
	{
		@Override
		public void actionPerformed(ActionEvent e)
		{
			// Menus.mnuOptions is the single shared instance, so returning to it keeps its state.
			tfmain.setScreen(Menus.mnuOptions);
		}
	}
}
