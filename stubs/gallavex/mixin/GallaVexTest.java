/*
 * Times ten calls paced at 100 fps.
 */
package gallavex.mixin;

import net.minecraft.client.FramerateLimiter;

public class GallaVexTest {

    public void testPacesEachFrameToTheFps() throws Exception {
        FramerateLimiter.limitDisplayFPS(100);
        long start = System.nanoTime();
        for (int i = 0; i < 10; i++) {
            FramerateLimiter.limitDisplayFPS(100);
        }
        long ms = (System.nanoTime() - start) / 1_000_000;
        assert ms >= 99 && ms < 200 : ms + " ms";
    }
}
