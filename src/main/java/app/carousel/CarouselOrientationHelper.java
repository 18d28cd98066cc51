/*
 * Answers five edge queries, a() to e(), against a CarouselLayoutManager for one of two modes.
 * Each query switches on mode. Mode 0 builds its answers from field o, E(), and n minus F(). Every
 * other mode uses n, o minus D(), G(), and n gated by D0(). The superclass receives the opposite
 * flag.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

import p0.J_2;

public final class CarouselOrientationHelper extends t5.c_2 {
    /**
     * Only 0 selects the first branch of each query; 1 and any other value take the default
     * branch.
     */
    public final int mode;
    public final CarouselLayoutManager layoutManager;

    public CarouselOrientationHelper(CarouselLayoutManager layoutManager, int mode) {
        // Passes 0 for mode 1 and 1 for every other mode, so the superclass value is the inverse
        // of mode for 0 and 1.
        super(mode == 1 ? 0 : 1);
        this.mode = mode;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int a() {
        int mode = this.mode;
        switch (mode) {
            case 0 -> {
                int height = this.layoutManager.o;
                return height;
            }
            default -> {
                J_2 layoutManager = this.layoutManager;
                // Default mode gives o minus D(), e.g. o = 800 and D() = 40 give 760.
                int v2 = layoutManager.o - layoutManager.D();
                return v2;
            }
        }
    }

    @Override
    public final int b() {
        int mode = this.mode;
        switch (mode) {
            case 0 -> {
                CarouselLayoutManager layoutManager = this.layoutManager;
                int v1 = layoutManager.E();
                return v1;
            }
            default -> {
                return 0;
            }
        }
    }

    @Override
    public final int c() {
        int mode = this.mode;
        switch (mode) {
            case 0 -> {
                J_2 layoutManager = this.layoutManager;
                // Mode 0 gives n minus F(), e.g. n = 1080 and F() = 24 give 1056.
                int v1 = layoutManager.n - layoutManager.F();
                return v1;
            }
            default -> {
                int width = this.layoutManager.n;
                return width;
            }
        }
    }

    @Override
    public final int d() {
        int mode = this.mode;
        switch (mode) {
            case 0 -> {
                return 0;
            }
            default -> {
                CarouselLayoutManager layoutManager = this.layoutManager;
                // Returns n only while D0() holds; otherwise the edge is 0 as in mode 0.
                if (layoutManager.D0()) {
                    int width = layoutManager.n;
                    return width;
                }
                return 0;
            }
        }
    }

    @Override
    public final int e() {
        int mode = this.mode;
        switch (mode) {
            case 0 -> {
                return 0;
            }
            default -> {
                CarouselLayoutManager layoutManager = this.layoutManager;
                int v1 = layoutManager.G();
                return v1;
            }
        }
    }
}
