/*
 * Base for full-panel menu screens. It records every mouse and key callback into lists for update
 * to process, and subclasses take the Main they belong to through setMain.
 */
package quatatec.GUI;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.JPanel;

import quatatec.Main;

public abstract class Screen extends JPanel implements MouseListener, MouseMotionListener, KeyListener
{
	BufferedImage	background;

	/**
	 * Each mouse callback below appends to this list and each key callback to keyEvents, in
	 * arrival order.
	 */
	ArrayList<MouseEvent>	mouseEvents;
	ArrayList<KeyEvent>		keyEvents;

	Main tfmain;

	/**
	 * Main.setScreen calls this before adding the screen, each time it is shown. Implementations
	 * store mn in tfmain and size themselves to it.
	 */
	public abstract void setMain(Main mn);

	public void update()
	{
		// update implemnetaitons should proccess the mouse and key action events
	}

	@Override
	public void mouseClicked(MouseEvent e)
	{
		mouseEvents.add(e);
	}

	@Override
	public void mousePressed(MouseEvent e)
	{
		mouseEvents.add(e);
	}

	@Override
	public void mouseReleased(MouseEvent e)
	{
		mouseEvents.add(e);
	}

	@Override
	public void mouseEntered(MouseEvent e)
	{
		mouseEvents.add(e);
	}

	@Override
	public void mouseExited(MouseEvent e)
	{
		mouseEvents.add(e);
	}

	@Override
	public void mouseDragged(MouseEvent e)
	{
		mouseEvents.add(e);
	}

	@Override
	public void mouseMoved(MouseEvent e)
	{
		mouseEvents.add(e);
	}

	@Override
	public void keyTyped(KeyEvent e)
	{
		keyEvents.add(e);
	}

	@Override
	public void keyPressed(KeyEvent e)
	{
		keyEvents.add(e);
	}

	@Override
	public void keyReleased(KeyEvent e)
	{
		keyEvents.add(e);
	}
}
