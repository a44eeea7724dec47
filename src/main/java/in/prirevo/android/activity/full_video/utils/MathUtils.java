package in.prirevo.android.activity.full_video.utils;

import android.graphics.PointF;

public class MathUtils {

    /**
     * @param a point on the plane to be tested.
     * @param b vertex of the triangle
     * @param c vertex of the triangle
     * @return float value which represents z component
     */
    private static float crossProduct(PointF a, PointF b, PointF c) {
        return crossProduct(a.x, a.y, b.x, b.y, c.x, c.y);
    }

    /**
     * @param x1 x coordinate for point on the plane
     * @param y1 y coordinate for point on the plane
     * @param x2 x coordinate for point the first vertex
     * @param y2 y coordinate for point the first vertex
     * @param x3 x coordinate for point the second vertex
     * @param y3 y coordinate for point the second vertex
     * @return float value which represents z component
     */
    private static float crossProduct(float x1, float y1, float x2, float y2, float x3, float y3) {
        // Z component of (a - c) × (b - c); its sign tells which side of the line through b and c
        // the point a lies on. Example: a=(0,1), b=(1,0), c=(0,0) gives 0*0 - 1*1 = -1.
        return (x1 - x3) * (y2 - y3) - (x2 - x3) * (y1 - y3);
    }

    /**
     * @param point   point on the plane to be tested.
     * @param vertex  vertex of the triangle
     * @param vertex2 vertex of the triangle
     * @param vertex3 vertex of the triangle
     * @return true if the plane point passed lies inside triangle or not.
     */
    public static boolean pointInTriangle(PointF point, PointF vertex, PointF vertex2, PointF vertex3) {
        boolean b1 = crossProduct(point, vertex, vertex2) < 0.0f;
        boolean b2 = crossProduct(point, vertex2, vertex3) < 0.0f;
        boolean b3 = crossProduct(point, vertex3, vertex) < 0.0f;

        // Inside when all three signs agree, so either vertex winding works. A point exactly on an
        // edge gives 0, which counts as non-negative, so whether edge points count as inside
        // depends on the winding.
        return b1 == b2 && b2 == b3;
    }


}
