package imageheader

import java.io.IOException

/**
 * Thrown when an image header is read past the end of its data.
 */
class EndOfFileException : IOException("Unexpectedly reached end of a file")
