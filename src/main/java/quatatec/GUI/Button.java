/*
 * A JButton that paints itself instead of using the look and feel. Each paint rebuilds five
 * polygons from the current size, fills them in colours chosen by the model's armed and rollover
 * states, then draws the text and black outlines on top. The component is non-opaque, so anything
 * outside the slanted shape shows the parent behind it.
 */
package quatatec.GUI;

import FenroNia.geom;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;

import javax.swing.Action;
import javax.swing.JButton;

public class Button extends JButton
{
	/**
	 * Four bevel bands plus the inner face. They share corners and together tile a parallelogram
	 * whose top edge runs from w/6 to w and whose bottom edge runs from 0 to 5w/6.
	 */
	Polygon	topsd, rightsd, bottomsd, leftsd, centersd;
	public static Font tfFont;

	public Button()
	{
		super.setOpaque(false);
	}

	public Button(Action act)
	{
		super(act);
		super.setOpaque(false);
	}

	public Button(String text)
	{
		super.setText(text);
		super.setOpaque(false);
	}

	/**
	 * Must run before any fill, since the polygons start out null. Example: w=240 and h=60 give an
	 * inner face with its top at y=10 from x=50 to 220, and its bottom at y=50 from x=20 to 190.
	 */
	public void setPolys()
	{

		final int w = this.getWidth();
		final int h = this.getHeight();
		topsd = new Polygon();
		topsd.addPoint(w / 6, 0);
		topsd.addPoint(w, 0);
		topsd.addPoint(w * 11 / 12, h / 6);
		topsd.addPoint(w * 5 / 24, h / 6);

		rightsd = new Polygon();
		rightsd.addPoint(w, 0);
		// h - 1 keeps the bottom edge on the last pixel row inside the component, so its outline
		// is not clipped.
		rightsd.addPoint(w * 5 / 6, h - 1);
		rightsd.addPoint(w * 19 / 24, h * 5 / 6);
		rightsd.addPoint(w * 11 / 12, h / 6);

		leftsd = new Polygon();
		leftsd.addPoint(w / 6, 0);
		leftsd.addPoint(w * 5 / 24, h / 6);
		leftsd.addPoint(w / 12, h * 5 / 6);
		leftsd.addPoint(0, h - 1);

		bottomsd = new Polygon();
		bottomsd.addPoint(w / 12, h * 5 / 6);
		bottomsd.addPoint(w * 19 / 24, h * 5 / 6);
		bottomsd.addPoint(w * 5 / 6, h - 1);
		bottomsd.addPoint(0, h - 1);

		centersd = new Polygon();
		centersd.addPoint(w * 5 / 24, h / 6);
		centersd.addPoint(w * 11 / 12, h / 6);
		centersd.addPoint(w * 19 / 24, h * 5 / 6);
		centersd.addPoint(w / 12, h * 5 / 6);
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		this.render(g);
	}

	public void render(final Graphics grph2d)
	{
		// The polygons are rebuilt on every paint so the shape follows the current bounds after
		// any setBounds call.
		this.setPolys();
		((Graphics2D) grph2d).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// Font size grows one point at a time until its height reaches the inner face's height,
		// 2h/3 (e.g. 40 for h=60). If the face has zero height, the loop does not run.
		while (grph2d.getFontMetrics().getHeight() < this.centersd.getBounds().height)
		{
			grph2d.setFont(new Font(grph2d.getFont().getName(), grph2d.getFont().getStyle(), grph2d.getFont().getSize() + 1));
		}
		grph2d.setFont(grph2d.getFont().deriveFont(Font.BOLD));
		// While the button is armed, the shadow and highlight bands swap sides compared with the
		// normal look, giving a pressed-in bevel with a dim green face.
		if (model.isArmed())
		{
			grph2d.setColor(new Color(0.0f, 0.5f, 0.0f, 0.5f));// color
			grph2d.fillPolygon(this.centersd);
			grph2d.setColor(new Color(0.12f, 0.12f, 0.12f, 1f));// counts as shadow
			grph2d.fillPolygon(this.topsd);
			grph2d.setColor(new Color(0.5f, 0.5f, 0.5f, 1f));// counts as light
			grph2d.fillPolygon(this.rightsd);
			grph2d.setColor(new Color(0.75f, 0.75f, 0.75f, 1f));// counts as highlight
			grph2d.fillPolygon(this.bottomsd);
			grph2d.setColor(new Color(0.25f, 0.25f, 0.25f, 1f));// counts as shade
			grph2d.fillPolygon(this.leftsd);
		} else
		{
			if (!this.model.isRollover())
			{
				grph2d.setColor(new Color(1f, 1f, 1f, 0.5f));// base
				grph2d.fillPolygon(this.centersd);
				grph2d.setColor(new Color(0.75f, 0.75f, 0.75f, 1f));// counts as highlight
				grph2d.fillPolygon(this.topsd);
				grph2d.setColor(new Color(0.25f, 0.25f, 0.25f, 1f));// counts as shade
				grph2d.fillPolygon(this.rightsd);
				grph2d.setColor(new Color(0.12f, 0.12f, 0.12f, 1f));// counts as shadow
				grph2d.fillPolygon(this.bottomsd);
				grph2d.setColor(new Color(0.5f, 0.5f, 0.5f, 1f));// counts as light
				grph2d.fillPolygon(this.leftsd);
			}
			// This test is the complement of the one above, so exactly one of the two unarmed
			// looks is drawn: a pale face normally, a bright green face on rollover.
			if (this.model.isRollover())
			{
				grph2d.setColor(new Color(0.0f, 1f, 0.0f, 0.75f));// color
				grph2d.fillPolygon(this.centersd);
				grph2d.setColor(new Color(0.75f, 0.75f, 0.75f, 1f));// counts as highlight
				grph2d.fillPolygon(this.topsd);
				grph2d.setColor(new Color(0.25f, 0.25f, 0.25f, 1f));// counts as shade
				grph2d.fillPolygon(this.rightsd);
				grph2d.setColor(new Color(0.12f, 0.12f, 0.12f, 1f));// counts as shadow
				grph2d.fillPolygon(this.bottomsd);
				grph2d.setColor(new Color(0.5f, 0.5f, 0.5f, 1f));// counts as light
				grph2d.fillPolygon(this.leftsd);
			}
		}
		// Text and outlines come after the fills so they are painted on top of them.
		grph2d.setColor(Color.BLACK);
		geom.drawCenteredText(this.getText(), grph2d, this.getWidth(), this.getHeight());
		grph2d.setColor(Color.BLACK);
		grph2d.drawPolygon(this.topsd);
		grph2d.drawPolygon(this.rightsd);
		grph2d.drawPolygon(this.bottomsd);
		grph2d.drawPolygon(this.leftsd);
		grph2d.drawPolygon(this.centersd);
	}
}
