/*
 * Keeps an ordered, append-only list of points tied to one GridCell host. getLastPoint throws
 * IndexOutOfBoundsException when no point has been added, and getPoints returns the live list
 * itself.
 */
package app.grid3;

import android.graphics.Point;

import java.util.ArrayList;

import app.grid2.GridCell;

public final class PointHistory {

    public final GridCell host;
    public final ArrayList<Point> points = new ArrayList<>();

    public PointHistory(GridCell host) {
        this.host = host;
    }

    public void addPoint(int x, int y) {
        Point p = new Point(x, y);
        points.add(p);
    }

    public GridCell getHost() {
        return host;
    }

    public Point getLastPoint() {
        return points.get(points.size() - 1);
    }

    public ArrayList<Point> getPoints() {
        return points;
    }
}
