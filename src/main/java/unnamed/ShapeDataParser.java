/*
 * Reads one shape object from JSON into PathData: a vertex list, in and out tangents per vertex
 * and a closed flag, turned into a start point and a chain of cubic segments. read accepts an
 * optional surrounding array, collects the four known keys in any order and skips all others. Each
 * segment ends at a vertex. Its first control point comes from the previous vertex with that
 * vertex's out tangent, and its second from the end vertex with its in tangent.
 */
package unnamed;

import android.graphics.PointF;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements ValueReader<PathData> {
    /**
     * Stateless shared reader; the private constructor keeps this the only instance.
     */
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    /**
     * Key table. A key's position here is the index selectName returns, which read maps to closed,
     * vertices, in tangents and out tangents.
     */
    private static final JsonReader.JsonOptions NAMES = JsonReader.JsonOptions.of(StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""));

    private ShapeDataParser() {
    }

    @Override
    public PathData read(JsonReader reader, float scale) throws EOFException, NetworkException {
        // The enclosing array is optional. Only one object is read from it, and a closing bracket
        // is consumed if it comes next.
        if (reader.peek() == JsonReader.JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
        }
        reader.beginObject();
        List<PointF> vertices = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        boolean closed = false;
        while (reader.hasNext()) {
            int selectedName = reader.selectName(NAMES);
            if (selectedName == 0) {
                closed = reader.nextBoolean();
            } else if (selectedName == 1) {
                vertices = JsonIntReader.readPoints(reader, scale);
            } else if (selectedName == 2) {
                inTangents = JsonIntReader.readPoints(reader, scale);
            } else if (selectedName == 3) {
                outTangents = JsonIntReader.readPoints(reader, scale);
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (reader.peek() == JsonReader.JsonToken.END_ARRAY) {
            reader.endArray();
        }
        // All three point lists are required. closed alone may be absent, in which case it stays
        // false.
        if (vertices == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException(StringHelper.decode(""));
        }
        // No vertices gives an open path at the origin with no segments, even if closed was true.
        if (vertices.isEmpty()) {
            return new PathData(new PointF(), false, Collections.emptyList());
        }
        int length = vertices.size();
        PointF initialPoint = vertices.get(0);
        List<BezierSegment> points = new ArrayList<>(length);
        // n vertices give n - 1 segments here. The tangent lists must be at least as long as
        // vertices, or get throws IndexOutOfBoundsException.
        for (int i = 1; i < length; i++) {
            PointF vertex = vertices.get(i);
            PointF previousVertex = vertices.get(i - 1);
            PointF cp1 = outTangents.get(i - 1);
            PointF cp2 = inTangents.get(i);
            PointF shapeCp1 = MathUtils2.addPoints(previousVertex, cp1);
            PointF shapeCp2 = MathUtils2.addPoints(vertex, cp2);
            points.add(new BezierSegment(shapeCp1, shapeCp2, vertex));
        }
        // Closing adds one segment from the last vertex back to the first, using out tangent n - 1
        // and in tangent 0. For example, 3 vertices yield 2 segments when open and 3 when closed.
        if (closed) {
            PointF vertex2 = vertices.get(0);
            PointF previousVertex2 = vertices.get(length - 1);
            PointF cp12 = outTangents.get(length - 1);
            PointF cp22 = inTangents.get(0);
            PointF shapeCp12 = MathUtils2.addPoints(previousVertex2, cp12);
            PointF shapeCp22 = MathUtils2.addPoints(vertex2, cp22);
            points.add(new BezierSegment(shapeCp12, shapeCp22, vertex2));
        }
        return new PathData(initialPoint, closed, points);
    }
}
