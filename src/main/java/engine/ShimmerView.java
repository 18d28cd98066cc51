package engine;

public interface ShimmerView {
}
