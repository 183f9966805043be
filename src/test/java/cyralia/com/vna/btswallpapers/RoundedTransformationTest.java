/*
 * Renders a RoundedTransformation with Robolectric's native graphics, so that real pixel values
 * can be read back.
 */
package cyralia.com.vna.btswallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import cyralia.com.vna.util.RoundedTransformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedTransformationTest {

    @Test
    public void roundsTheCornersOfTheThumbnail() {
        Bitmap source = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.GRAY);

        // Radius 30 with no margin: the corner pixel (0, 0) lies outside the arc and stays fully
        // transparent, while the centre (30, 45) keeps the source grey.
        Bitmap output = new RoundedTransformation(30, 0).transform(source);

        assertEquals(60, output.getWidth());
        assertEquals(90, output.getHeight());
        assertEquals(0, Color.alpha(output.getPixel(0, 0)));
        assertEquals(Color.GRAY, output.getPixel(30, 45));
        // Also checks that the source bitmap is recycled and that different radii give different
        // cache keys.
        assertTrue(source.isRecycled());
        assertNotEquals(new RoundedTransformation(30, 0).key(), new RoundedTransformation(20, 0).key());
    }
}
