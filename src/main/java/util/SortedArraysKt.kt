/*
 * Provides binary searches over the first size elements of ascending Int or Long arrays, plus
 * shared empty arrays. A match returns its index, and a miss returns the bitwise complement of the
 * insertion point.
 */
package util

@JvmField
val EMPTY_INTS: IntArray = IntArray(0)

@JvmField
val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

fun binarySearchInts(array: IntArray, size: Int, value: Int): Int {
    var lo = 0
    var hi = size - 1
    while (lo <= hi) {
        val mid = (lo + hi) ushr 1
        val midVal = array[mid]
        if (midVal < value) {
            lo = mid + 1
        } else if (midVal > value) {
            hi = mid - 1
        } else {
            return mid
        }
    }
    // For example, searching 4 in [1, 3, 5] ends with lo = 2 and returns -3. ushr keeps the
    // midpoint from overflowing.
    return lo.inv()
}

fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
    var lo = 0
    var hi = size - 1
    while (lo <= hi) {
        val mid = (lo + hi) ushr 1
        val midVal = array[mid]
        if (midVal < value) {
            lo = mid + 1
        } else if (midVal > value) {
            hi = mid - 1
        } else {
            return mid
        }
    }
    return lo.inv()
}
