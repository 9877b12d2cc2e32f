/*
 * Registers three bytes behind a content URI with Robolectric's content resolver. It checks that
 * FilePathResolver copies them into a file directly in the cache directory, and that a file URI
 * for that copy resolves to its own absolute path.
 */
package app.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FilePathResolverTest {

    @Test
    public void galleryContentUriBecomesReadableCopyAndFileUriKeepsItsPath() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(context.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));

        File copy = new File(FilePathResolver.INSTANCE.getPath(context, picked));

        // Only the parent directory is compared, since the copy's file name is left to the
        // resolver.
        assertEquals(context.getCacheDir(), copy.getParentFile());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(copy.toPath()));
        assertEquals(copy.getAbsolutePath(), FilePathResolver.INSTANCE.getPath(context, Uri.fromFile(copy)));
    }
}
