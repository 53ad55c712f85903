/*
 * Holds one shared instance of each menu screen, built at class load.
 */
package quatatec.GUI;

public class Menus
{
	public static final mainMenu	mnuMain		= new mainMenu();
	public static final optionMenu	mnuOptions	= new optionMenu();
}
