// Working replacement (stubs/): 3x3 matrix (row-major float[9], as android.graphics.Matrix#getValues) with its inverse.
package com.stark.imgedit.utils;

public class Matrix3 {
    private final float[] v;

    public Matrix3(float[] values) {
        v = values.clone();
    }

    /** The inverse matrix; a singular matrix gives the identity. */
    public Matrix3 inverseMatrix() {
        double a = v[0], b = v[1], c = v[2], d = v[3], e = v[4], f = v[5], g = v[6], h = v[7], i = v[8];
        double det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
        if (det == 0) return new Matrix3(new float[]{1, 0, 0, 0, 1, 0, 0, 0, 1});
        double[] adj = {e * i - f * h, c * h - b * i, b * f - c * e,
                f * g - d * i, a * i - c * g, c * d - a * f,
                d * h - e * g, b * g - a * h, a * e - b * d};
        float[] r = new float[9];
        for (int k = 0; k < 9; k++) r[k] = (float) (adj[k] / det);
        return new Matrix3(r);
    }

    public float[] getValues() {
        return v.clone();
    }
}
