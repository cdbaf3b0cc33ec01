/*
 * Converts colors between packed ARGB ints and a perceptual color-appearance record of hue,
 * chroma, lightness and values derived from them. fromArgb linearizes the sRGB channels, maps them
 * to XYZ and then to sensor responses, adapts and compresses those under the default viewing
 * conditions, and derives the correlates. fromJch builds the same record directly from lightness,
 * chroma and hue. toRgb walks the forward steps backwards under caller-given conditions to rebuild
 * an ARGB int, so it undoes fromArgb only when given ColorViewingConditions.DEFAULT.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Color;

public final class CamColor {
    /**
     * Degrees; fromArgb keeps it in [0, 360), while fromJch stores the caller's value unchanged.
     */
    public final float hue;
    public final float chroma;
    public final float lightness;

    /**
     * Both factories compute it as 1.7·J/(0.007·J+1) from lightness alone: J = 100 gives 170/1.7 =
     * 100, and J = 50 gives 85/1.35 ≈ 63.
     */
    public final float brightness;

    /**
     * Cosine and sine of the hue, scaled by 43.85965·ln(1 + 0.0228·M), where M is chroma times
     * luminanceAdaptationRoot.
     */
    public final float redness;
    public final float yellowness;

    public CamColor(float hue, float chroma, float lightness, float brightness, float redness, float yellowness) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.redness = redness;
        this.yellowness = yellowness;
    }

    /**
     * Reads only the red, green and blue channels, so alpha has no effect on the result.
     */
    public static CamColor fromArgb(int argb) {
        ColorViewingConditions vc = ColorViewingConditions.DEFAULT;
        float red = ColorMath.linearize(Color.red(argb));
        float green = ColorMath.linearize(Color.green(argb));
        float blue = ColorMath.linearize(Color.blue(argb));
        float[][] toXyz = ColorMath.SRGB_TO_XYZ;
        float[] xRow = toXyz[0];
        float x = xRow[0] * red + xRow[1] * green + xRow[2] * blue;
        float[] yRow = toXyz[1];
        float y = yRow[0] * red + yRow[1] * green + yRow[2] * blue;
        float[] zRow = toXyz[2];
        float z = red * zRow[0] + green * zRow[1] + blue * zRow[2];
        float[][] toCam = ColorMath.XYZ_TO_CAM16RGB;
        float[] rRow = toCam[0];
        float rC = rRow[0] * x + rRow[1] * y + rRow[2] * z;
        float[] gRow = toCam[1];
        float gC = gRow[0] * x + gRow[1] * y + gRow[2] * z;
        float[] bRow = toCam[2];
        float bC = x * bRow[0] + y * bRow[1] + z * bRow[2];
        float[] rgbD = vc.rgbFactors;
        // toRgb divides by these same per-channel factors to undo this step.
        float rD = rgbD[0] * rC;
        float gD = rgbD[1] * gC;
        float bD = rgbD[2] * bC;
        float fl = vc.luminanceAdaptation;
        // The absolute value is taken before the fractional power because Math.pow of a negative
        // base with a non-integer exponent returns NaN; signum restores the sign next.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        // Saturates toward ±400 as the powered value grows; for example, rAF = 27.13 gives exactly
        // 200.
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        double blueAdapted = bA;
        // a and b are opponent axes, u scales chroma below, and p2 is the achromatic response that
        // lightness comes from.
        float a = (float) (gA * -12.0 + rA * 11.0 + blueAdapted) / 11.0F;
        float b = (float) (rA + gA - blueAdapted * 2.0) / 9.0F;
        float gA20 = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;
        // atan2 returns -180 to 180 degrees, so adding 360 once lands the hue in [0, 360); -90
        // becomes 270.
        float degrees = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (degrees < 0.0F) {
            degrees += 360.0F;
        } else if (degrees >= 360.0F) {
            degrees -= 360.0F;
        }
        float radians = 3.1415927F * degrees / 180.0F;
        float ac = p2 * vc.backgroundInduction;
        float aw = vc.achromaticWhite;
        float exponent = vc.exponentZ;
        float surface = vc.surfaceFactor;
        // An achromatic response equal to the white level aw gives J = 100, and a response of zero
        // gives J = 0.
        float j = (float) Math.pow(ac / aw, exponent * surface) * 100.0F;
        Math.sqrt(j / 100.0F);
        float awPlus4 = aw + 4.0F;
        float t = (float) (Math.cos((degrees < 20.14 ? 360.0F + degrees : degrees) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * vc.chromaticInduction * vc.chromaticInductionB * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, vc.backgroundRatio), 0.73) * (float) Math.pow(t, 0.9);
        // Scaled by the square root of J/100, so J = 0 gives chroma 0.
        float chroma = (float) Math.sqrt(j / 100.0) * alpha;
        float colorfulness = vc.luminanceAdaptationRoot * chroma;
        Math.sqrt(alpha * surface / awPlus4);
        float log1p = (float) Math.log(colorfulness * 0.0228F + 1.0F) * 43.85965F;
        double hueRadians = radians;
        float astar = (float) Math.cos(hueRadians) * log1p;
        float bstar = log1p * (float) Math.sin(hueRadians);
        return new CamColor(degrees, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Uses the default conditions with no RGB step; the Cartesian components still follow from h's
     * sine and cosine even when h lies outside [0, 360).
     */
    public static CamColor fromJch(float j, float c, float h) {
        ColorViewingConditions vc = ColorViewingConditions.DEFAULT;
        float surface = vc.surfaceFactor;
        double jFraction = j / 100.0;
        Math.sqrt(jFraction);
        float awPlus4 = vc.achromaticWhite + 4.0F;
        float colorfulness = vc.luminanceAdaptationRoot * c;
        Math.sqrt(c / (float) Math.sqrt(jFraction) * surface / awPlus4);
        float log1p = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        double radians = 3.1415927F * h / 180.0F;
        float astar = log1p * (float) Math.cos(radians);
        float bstar = log1p * (float) Math.sin(radians);
        return new CamColor(h, c, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    public final int toRgb(ColorViewingConditions vc) {
        double lightnessValue = this.lightness;
        float f;
        // With zero chroma or zero lightness, the ratio is forced to 0, which makes gamma and both
        // opponent axes zero instead of dividing by zero.
        if (this.chroma != 0.0 && lightnessValue != 0.0) {
            f = this.chroma / (float) Math.sqrt(lightnessValue / 100.0);
        } else {
            f = 0.0F;
        }
        // The exponent 1.111… is 1/0.9, undoing pow(t, 0.9) in fromArgb, after dividing out the
        // same (1.64 − 0.29^n)^0.73 factor.
        float pow2 = (float) Math.pow(f / Math.pow(1.64 - Math.pow(0.29, vc.backgroundRatio), 0.73), 1.1111111111111112);
        double radians = this.hue * 3.1415927F / 180.0F;
        float cos = (float) (Math.cos(2.0 + radians) + 3.8) * 0.25F;
        // Undoes J = 100·(ac/aw)^(exponentZ·surfaceFactor): J = 100 gives jRoot = 1, so ac equals
        // achromaticWhite.
        float jRoot = (float) Math.pow(this.lightness / 100.0, 1.0 / vc.surfaceFactor / vc.exponentZ);
        float ac = vc.achromaticWhite * jRoot;
        float f11 = cos * 3846.1538F * vc.chromaticInduction * vc.chromaticInductionB;
        float f9 = ac / vc.backgroundInduction;
        float sin = (float) Math.sin(radians);
        float cos2 = (float) Math.cos(radians);
        float gamma = (0.305F + f9) * 23.0F * pow2 / (pow2 * 108.0F * sin + (11.0F * pow2 * cos2 + f11 * 23.0F));
        float a = cos2 * gamma;
        float b = gamma * sin;
        float f14 = f9 * 460.0F;
        // Rebuilds the three compressed channels from the achromatic response and the two axes,
        // reversing the mix that produced a, b and p2.
        float f13 = (288.0F * b + (451.0F * a + f14)) / 1403.0F;
        float f16 = (f14 - 891.0F * a - 261.0F * b) / 1403.0F;
        float f17 = (f14 - a * 220.0F - b * 6300.0F) / 1403.0F;
        // Inverts the compression as |v|·27.13/(400−|v|), clamped at 0, then raised to 1/0.42 ≈
        // 2.381; a channel at 200 gives back 27.13, matching the forward example.
        float max = (float) Math.max(0.0, Math.abs(f13) * 27.13 / (400.0 - Math.abs(f13)));
        float redSign = Math.signum(f13);
        float flInverse = 100.0F / vc.luminanceAdaptation;
        float signum = redSign * flInverse * (float) Math.pow(max, 2.380952380952381);
        float max2 = (float) Math.max(0.0, Math.abs(f16) * 27.13 / (400.0 - Math.abs(f16)));
        float signum2 = Math.signum(f16) * flInverse * (float) Math.pow(max2, 2.380952380952381);
        float max3 = (float) Math.max(0.0, Math.abs(f17) * 27.13 / (400.0 - Math.abs(f17)));
        float signum3 = Math.signum(f17) * flInverse * (float) Math.pow(max3, 2.380952380952381);
        float[] rgbD = vc.rgbFactors;
        float f18 = signum / rgbD[0];
        float f19 = signum2 / rgbD[1];
        float f20 = signum3 / rgbD[2];
        float[][] toXyz = ColorMath.CAM16RGB_TO_XYZ;
        float[] xRow = toXyz[0];
        float f21 = xRow[0] * f18 + xRow[1] * f19 + xRow[2] * f20;
        float[] yRow = toXyz[1];
        float f22 = yRow[0] * f18 + yRow[1] * f19 + yRow[2] * f20;
        float[] zRow = toXyz[2];
        return ColorConversions.argbFromXyz(f21, f22, f18 * zRow[0] + f19 * zRow[1] + f20 * zRow[2]);
    }
}
