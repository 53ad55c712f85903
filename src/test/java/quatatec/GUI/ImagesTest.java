/*
 * Checks that the Images class reads its five images when it is loaded, and that one unreadable
 * image file leaves only its own field null while the others still load.
 */
package quatatec.GUI;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ImagesTest
{
	@Test
	void allFiveImagesAreRead()
	{
		assertEquals(20, Images.autobotIcon20x20.getWidth());
		assertEquals(20, Images.decepticonIcon20x20.getHeight());
		assertNotNull(Images.autobotIcon);
		assertNotNull(Images.decepticonIcon);
		assertNotNull(Images.bgImage);
	}

	@Test
	void failedReadLeavesOnlyItsOwnFieldNull(@TempDir Path dir) throws Exception
	{
		// A truncated decepticonIcon.png is found first on the class path of a fresh Images.
		Path broken = Files.createDirectories(dir.resolve("quatatec/GUI")).resolve("decepticonIcon.png");
		try (InputStream in = Images.class.getResourceAsStream("decepticonIcon.png"))
		{
			// Forty bytes of the real file make a truncated PNG that fails to decode.
			Files.write(broken, in.readNBytes(40));
		}
		URL classes = Images.class.getProtectionDomain().getCodeSource().getLocation();
		// The temp directory comes first, so its broken file shadows the real one; with the
		// platform loader as parent, Images is not found there and is defined anew by this loader.
		try (URLClassLoader loader = new URLClassLoader(new URL[] { dir.toUri().toURL(), classes }, ClassLoader
				.getPlatformClassLoader()))
		{
			// Passing true runs the class's static initialization, so the fields are set before
			// they are read below.
			Class<?> images = Class.forName(Images.class.getName(), true, loader);
			assertNull(images.getField("decepticonIcon").get(null));
			for (String name : new String[] { "autobotIcon", "autobotIcon20x20", "decepticonIcon20x20", "bgImage" })
				assertNotNull(images.getField(name).get(null), name);
		}
	}
}
