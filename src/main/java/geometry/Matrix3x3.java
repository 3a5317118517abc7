package geometry;

/**
 * A 3x3 matrix in row order (the layout of android.graphics.Matrix values), with its inverse.
 */
public class Matrix3x3 {
    private final float[] values;

    /**
     * The array is cloned on the way in and on the way out, so later writes by a caller don't
     * reach the stored values.
     */
    public Matrix3x3(float[] values) {
        this.values = values.clone();
    }

    public float[] getValues() {
        return values.clone();
    }

    /** The inverse through the adjugate over the determinant; a singular matrix has none. */
    public Matrix3x3 inverse() {
        double a = values[0], b = values[1], c = values[2];
        double d = values[3], e = values[4], f = values[5];
        double g = values[6], h = values[7], i = values[8];
        // Expanded along the first row and worked in double; each entry is cast back to float at
        // the end.
        double det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
        // Only an exact zero is rejected. A nearly singular matrix yields very large entries
        // instead.
        if (det == 0) throw new ArithmeticException("singular matrix");
        // Transposed cofactors in row order. For diag(2, 2, 1), det is 4 and the inverse is
        // diag(0.5, 0.5, 1).
        double[] adj = {
                e * i - f * h, c * h - b * i, b * f - c * e,
                f * g - d * i, a * i - c * g, c * d - a * f,
                d * h - e * g, b * g - a * h, a * e - b * d};
        float[] inv = new float[9];
        for (int k = 0; k < 9; k++) inv[k] = (float) (adj[k] / det);
        return new Matrix3x3(inv);
    }
}
