/*
 * Reads and writes a Parcel as a run of tagged fields, each opening with an 8-byte header made of
 * an int length and an int field id. When writing, the previous field's length is patched in as
 * the next header is written. When reading, the stream hops from header to header by those lengths
 * and stops at or past the wanted id, so fields are found only if they were written in ascending
 * id order. Sub-streams share the parent's three caches.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import cache.CacheMap;

import util2.PaintUtils;

public final class ParcelFieldStream extends ParcelStream {
    public final Parcel parcel;
    /**
     * startPosition and endPosition bound this stream's region as byte positions in the parcel;
     * the end is exclusive.
     */
    public final int startPosition;
    public final int endPosition;
    /**
     * Start of the next unread field header; each header read in seekToField advances it by that
     * field's length.
     */
    public int readPosition;
    public final String prefix;

    // Writing state
    public final SparseIntArray fieldOffsets = new SparseIntArray();
    /**
     * Id of the field being written, or -1 before the first header; fieldOffsets holds the
     * position of its length slot.
     */
    public int currentFieldId = -1;

    // Reading state
    public int peekedFieldId = -1;

    /**
     * Covers the parcel from its current position to its data size, with an empty prefix and fresh
     * empty caches.
     */
    public ParcelFieldStream(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap(0), new CacheMap(0), new CacheMap(0));
    }

    public ParcelFieldStream(Parcel parcel, int startPosition, int endPosition, String prefix, CacheMap a, CacheMap b, CacheMap c) {
        super(a, b, c);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.readPosition = startPosition;
        this.prefix = prefix;
    }

    @Override
    public final ParcelFieldStream createSubStream() {
        // Before any header is read, the child may run to this stream's end; after that it ends at
        // readPosition, the end of the field just found, so it cannot read past that field.
        boolean atStart = readPosition == startPosition;
        return new ParcelFieldStream(parcel, parcel.dataPosition(),
                atStart ? endPosition : readPosition, PaintUtils.concat(prefix, "  ", new StringBuilder()),
                readCache, this.writeCache, parcelizerCache);
    }

    @Override
    public final boolean seekToField(int fieldId) {
        // Skip forward over field headers until the requested id is reached or passed.
        while (readPosition < endPosition) {
            if (peekedFieldId == fieldId) {
                return true;
            } else if (peekedFieldId > fieldId) {
                return false;
            } else {
                parcel.setDataPosition(readPosition);
                // The stored length counts from the length int itself, so adding it lands on the
                // next header: a field with a 4-byte body has length 12 and moves readPosition
                // from 0 to 12.
                readPosition += parcel.readInt();
                // After this read the parcel sits at the start of the field's body.
                peekedFieldId = parcel.readInt();
            }
        }
        return peekedFieldId == fieldId;
    }

    @Override
    public final void writeFieldHeader(int fieldId) {
        if (currentFieldId >= 0) {

            // Seek back and write current field's length.
            int currentFieldSizePos = fieldOffsets.get(currentFieldId);
            int endOfFieldPos = parcel.dataPosition();
            parcel.setDataPosition(currentFieldSizePos);
            // The length runs from the placeholder to the current position, so it includes both
            // header ints: a placeholder at 100 with the parcel now at 120 gives 20.
            parcel.writeInt(endOfFieldPos - currentFieldSizePos);
            parcel.setDataPosition(endOfFieldPos);
        }
        currentFieldId = fieldId;
        // Records where this field's length placeholder is written, so the next header can patch
        // it; until then the length stays 0.
        fieldOffsets.put(currentFieldId, parcel.dataPosition());

        // Fill field size placeholder.
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }
}
