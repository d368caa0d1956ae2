/*
 * Builds the closed outline of a rectangle from a shape appearance model. Corners are indexed 0 to
 * 3 clockwise from the top-right. Each corner shape is drawn into cornerPaths in a local frame and
 * placed by cornerTransforms, which rotate it by (index + 1) * 90 degrees and move it to that
 * bounds corner. getPath fills every corner and transform first, then appends each corner and its
 * following edge to the output Path. The work arrays are shared instance state, so one instance
 * must not build two paths at once.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

public class ShapePathDrawer {
    public final t71[] cornerPaths = new t71[4];
    public final Matrix[] cornerTransforms = new Matrix[4];
    public final Matrix[] edgeTransforms = new Matrix[4];
    public final PointF tempPoint = new PointF();
    public final t71 tempCornerPath = new t71();
    public final float[] vertexPoints = new float[2];
    public final float[] edgePoints = new float[2];

    public interface EdgeDrawCallback {
        void onCornerPathDrawn(t71 shapePath, Matrix transform, int index);

        void onEdgePathDrawn(t71 shapePath, Matrix transform, int index);
    }

    public ShapePathDrawer() {
        for (int index = 0; index < 4; ++index) {
            this.cornerPaths[index] = new t71();
            this.cornerTransforms[index] = new Matrix();
            this.edgeTransforms[index] = new Matrix();
        }
    }

    /**
     * Maps the corner's j/k point into path space; corner 0 starts the outline with moveTo, and
     * each later corner is joined to the previous edge's end with lineTo before the transformed
     * corner shape is added.
     */
    public final void appendCornerPath(PathParams params, int index) {
        this.vertexPoints[0] = this.cornerPaths[index].j();
        this.vertexPoints[1] = this.cornerPaths[index].k();
        this.cornerTransforms[index].mapPoints(this.vertexPoints);

        if (index == 0) {
            Path path = params.path;
            float[] pointsF = this.vertexPoints;
            path.moveTo(pointsF[0], pointsF[1]);
        } else {
            Path path = params.path;
            float[] pointsF = this.vertexPoints;
            path.lineTo(pointsF[0], pointsF[1]);
        }

        this.cornerPaths[index].d(this.cornerTransforms[index], params.path);
        EdgeDrawCallback callback = params.callback;
        if (callback != null) {
            callback.onCornerPathDrawn(this.cornerPaths[index], this.cornerTransforms[index], index);
        }
    }

    /**
     * Edge index runs from corner index's mapped h/i point to the next corner's mapped j/k point,
     * and edge 3 wraps around to corner 0. Its length is that distance minus 0.001, floored at
     * zero: points 100 apart give 99.999, and equal points give 0. The edge shape is drawn from
     * the origin into tempCornerPath and placed by the matrix that setEdgeMatrix prepared.
     */
    public final void appendEdgePath(PathParams params, int index) {
        int nextIndex = (index + 1) % 4;
        this.vertexPoints[0] = this.cornerPaths[index].h();
        this.vertexPoints[1] = this.cornerPaths[index].i();
        this.cornerTransforms[index].mapPoints(this.vertexPoints);

        this.edgePoints[0] = this.cornerPaths[nextIndex].j();
        this.edgePoints[1] = this.cornerPaths[nextIndex].k();
        this.cornerTransforms[nextIndex].mapPoints(this.edgePoints);

        float[] vertexPoints = this.vertexPoints;
        float dx = vertexPoints[0] - this.edgePoints[0];
        float dy = vertexPoints[1] - this.edgePoints[1];

        // Distance between the two corners, slightly shortened and never negative
        float edgeLength = Math.max((float) Math.hypot(dx, dy) - 0.001F, 0.0F);

        // This call comes after dx and dy are taken because it overwrites vertexPoints.
        float edgeCenterDistance = getEdgeCenterDistance(params.bounds, index);

        this.tempCornerPath.m(0.0F, 0.0F);

        m71 edgeTreatment = getCornerCurve(index, params.shapeAppearanceModel);
        edgeTreatment.a(edgeLength, edgeCenterDistance, params.interpolation, this.tempCornerPath);

        this.tempCornerPath.d(this.edgeTransforms[index], params.path);
        EdgeDrawCallback callback = params.callback;
        if (callback != null) {
            callback.onEdgePathDrawn(this.tempCornerPath, this.edgeTransforms[index], index);
        }
    }

    /**
     * Any index other than 1, 2 or 3 is treated like 0, the top-right.
     */
    public final void getEdgePoint(int side, RectF bounds, PointF point) {
        switch (side) {
            case 1:
                point.set(bounds.right, bounds.bottom);
                return;
            case 2:
                point.set(bounds.left, bounds.bottom);
                return;
            case 3:
                point.set(bounds.left, bounds.top);
                return;
            case 0:
            default:
                point.set(bounds.right, bounds.top);
        }
    }

    /**
     * The same index mapping is used by getCornerTreatment and getCornerCurve, and unknown indices
     * fall back to the index-0 accessor.
     */
    public final j71 getEdgeTreatment(int side, r71 shapeAppearanceModel) {
        switch (side) {
            case 1:
                return shapeAppearanceModel.l();
            case 2:
                return shapeAppearanceModel.j();
            case 3:
                return shapeAppearanceModel.r();
            case 0:
            default:
                return shapeAppearanceModel.t();
        }
    }

    public final k71 getCornerTreatment(int side, r71 shapeAppearanceModel) {
        switch (side) {
            case 1:
                return shapeAppearanceModel.k();
            case 2:
                return shapeAppearanceModel.i();
            case 3:
                return shapeAppearanceModel.q();
            case 0:
            default:
                return shapeAppearanceModel.s();
        }
    }

    /**
     * Maps corner index's c/d_4 point into path space and returns its distance from the bounds'
     * centre: horizontal for indices 1 and 3, vertical for 0 and 2. For example, bounds from x 0
     * to 200 (centre 100) and a mapped x of 30 at index 1 give 70.
     */
    public final float getEdgeCenterDistance(RectF bounds, int index) {
        float[] vertexPoints = this.vertexPoints;
        vertexPoints[0] = this.cornerPaths[index].c;
        vertexPoints[1] = this.cornerPaths[index].d_4;
        this.cornerTransforms[index].mapPoints(vertexPoints);

        if (index == 1 || index == 3) {
            return Math.abs(bounds.centerX() - this.vertexPoints[0]);
        } else {
            return Math.abs(bounds.centerY() - this.vertexPoints[1]);
        }
    }

    public final m71 getCornerCurve(int side, r71 shapeAppearanceModel) {
        switch (side) {
            case 1:
                return shapeAppearanceModel.h();
            case 2:
                return shapeAppearanceModel.n();
            case 3:
                return shapeAppearanceModel.p();
            case 0:
            default:
                return shapeAppearanceModel.o();
        }
    }

    /**
     * Index 0 gives 90 degrees, 1 gives 180, 2 gives 270 and 3 gives 360, a full turn.
     */
    public final float getRotationForSide(int side) {
        return (side + 1) * 90;
    }

    /**
     * Places the edge frame at the corner's mapped h/i point, rotated like that corner's frame;
     * drawCorner must already have run for this index.
     */
    public final void setEdgeMatrix(int side) {
        this.vertexPoints[0] = this.cornerPaths[side].h();
        this.vertexPoints[1] = this.cornerPaths[side].i();
        this.cornerTransforms[side].mapPoints(this.vertexPoints);

        float rotation = getRotationForSide(side);
        this.edgeTransforms[side].reset();
        Matrix matrix = this.edgeTransforms[side];
        float[] pointsF = this.vertexPoints;
        matrix.setTranslate(pointsF[0], pointsF[1]);
        this.edgeTransforms[side].preRotate(rotation);
    }

    /**
     * The corner treatment draws into the corner path using a 90 degree angle, the interpolation,
     * the bounds and this side's edge treatment. The transform is then reset, translated and
     * pre-rotated, so each point is rotated about the local origin before it is moved to the
     * bounds corner.
     */
    public final void drawCorner(PathParams params, int side) {
        float rotation;

        j71 edgeTreatment = getEdgeTreatment(side, params.shapeAppearanceModel);

        k71 cornerTreatment = this.getCornerTreatment(side, params.shapeAppearanceModel);
        cornerTreatment.b(this.cornerPaths[side], 90.0F, params.interpolation, params.bounds, edgeTreatment);

        rotation = this.getRotationForSide(side);

        Matrix cornerTransform = this.cornerTransforms[side];
        cornerTransform.reset();
        this.getEdgePoint(side, params.bounds, this.tempPoint);
        Matrix transform = this.cornerTransforms[side];
        PointF point = this.tempPoint;
        transform.setTranslate(point.x, point.y);
        this.cornerTransforms[side].preRotate(rotation);
    }

    public void getPath(r71 shapeAppearanceModel, float interpolation, RectF bounds, Path path) {
        this.getPath(shapeAppearanceModel, interpolation, bounds, null, path);
    }

    public void getPath(r71 shapeAppearanceModel, float interpolation, RectF bounds,
                        ShapePathDrawer.EdgeDrawCallback edgeDrawCallback, Path path) {
        path.rewind();

        PathParams params = new PathParams(shapeAppearanceModel, interpolation, bounds, edgeDrawCallback, path);

        for (int index = 0; index < 4; ++index) {
            this.drawCorner(params, index);
            this.setEdgeMatrix(index);
        }

        // This loop starts only after the first one finishes, because edge index reads the
        // transform of corner index + 1.
        for (int index = 0; index < 4; ++index) {
            this.appendCornerPath(params, index);
            this.appendEdgePath(params, index);
        }

        // Joins the end of edge 3 back to corner 0's starting point.
        path.close();
    }

    /**
     * Per-call inputs shared by the helpers; callback may be null, and each helper checks for that
     * before calling it.
     */
    public static final class PathParams {
        public final EdgeDrawCallback callback;
        public final r71 shapeAppearanceModel;
        public final float interpolation;
        public final RectF bounds;
        public final Path path;

        public PathParams(r71 shapeAppearanceModel, float interpolation, RectF bounds, EdgeDrawCallback callback, Path path) {
            this.callback = callback;
            this.shapeAppearanceModel = shapeAppearanceModel;
            this.interpolation = interpolation;
            this.bounds = bounds;
            this.path = path;
        }
    }
}
