package photos;

public class PhotosWidget {
}
