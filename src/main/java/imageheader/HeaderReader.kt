package imageheader

/**
 * Reads an image header byte by byte, big-endian, to tell the image type and orientation.
 */
interface HeaderReader {
    @Throws(EndOfFileException::class)
    fun readUnsignedByte(): Short

    @Throws(EndOfFileException::class)
    fun readUnsignedShort(): Int

    /**
     * Reads up to count bytes into buffer; -1 when nothing is left.
     */
    fun read(count: Int, buffer: ByteArray): Int

    /**
     * Skips up to n bytes and returns how many were skipped.
     */
    fun skip(n: Long): Long
}
