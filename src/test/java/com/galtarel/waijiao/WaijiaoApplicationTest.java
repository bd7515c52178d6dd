/*
 * Destroys the image loader singleton that Robolectric's own start of the app initialised,
 * confirms it is uninitialised, then calls onCreate directly and expects it initialised again.
 */
package com.galtarel.waijiao;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WaijiaoApplicationTest {

    @Test
    public void startUpInitialisesTheImageLoader() {
        ImageLoader.getInstance().destroy();
        assertFalse(ImageLoader.getInstance().isInited());
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(ImageLoader.getInstance().isInited());
    }
}
