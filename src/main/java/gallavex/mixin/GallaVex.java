package gallavex.mixin;

import java.util.concurrent.locks.LockSupport;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net/minecraft/client/FramerateLimiter")
public abstract class GallaVex {

    private static long lastPaceTime = System.nanoTime();

    @Inject(method = "limitDisplayFPS", at = @At("HEAD"), cancellable = true)
    private static void HybridLimitFPS(int fps, CallbackInfo ci) {
        // Cancelling skips the original limiter, so this method alone paces the frame.
        ci.cancel();

        // Integer nanoseconds per frame, e.g. 60 fps gives 16,666,666; an fps of zero throws
        // ArithmeticException.
        long frameTime = 1_000_000_000L / fps;
        // The target counts from when the previous pace ended, not from now.
        long targetTime = lastPaceTime + frameTime;

        lastPaceTime = System.nanoTime();

        if (targetTime - lastPaceTime > 1_000_000L) {
            LockSupport.parkNanos(targetTime - lastPaceTime - 1_000_000L); //park until about 1 ms before the target to avoid overshooting
            lastPaceTime = System.nanoTime();
        }

        while ((lastPaceTime = System.nanoTime()) < targetTime) { //busy-wait for the remaining time
            Thread.onSpinWait(); //hint that this is a spin loop
        }
    }

}
