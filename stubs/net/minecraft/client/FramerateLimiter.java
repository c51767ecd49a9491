// A plain stand-in for the game: its limiter as it runs once the loader has applied
// gallavex.mixins.json, whose HEAD injection hands each call to GallaVex.
package net.minecraft.client;

import java.lang.reflect.Method;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class FramerateLimiter {

    public static void limitDisplayFPS(int fps) throws Exception {
        Method hook = Class.forName("gallavex.mixin.GallaVex").getDeclaredMethod("HybridLimitFPS", int.class, CallbackInfo.class);
        hook.setAccessible(true);
        hook.invoke(null, fps, new CallbackInfo("limitDisplayFPS", true));
    }

    public static void main(String[] args) throws Exception {
        int fps = Integer.parseInt(args[0]);
        long start = System.nanoTime();
        for (int i = 0; i < 60; i++) {
            limitDisplayFPS(fps);
        }
        System.out.println("60 frames in " + (System.nanoTime() - start) / 1_000_000 + " ms");
    }
}
