/*
 * State machine that, over repeated read calls, first measures a stream's total granule count from
 * its last page and later finds the page for a target granule. Each read returns one of three
 * things: a byte position the caller must move the input to before calling again, -1 when idle, or
 * -(granule + 2) when a seek ends. States 0 and 1 measure the length. startSeek sets 2 for a
 * bisection between searchStart and searchEnd, which hands over to 3 for a page-by-page walk.
 * State 4 means finished. createPage yields a seek map only once totalGranules is non-zero.
 */
package app.core;

import checks.Checks;

import java.io.EOFException;
import java.io.IOException;

public final class OggSeeker implements PageSeeker {
    public final long endOffset;
    public long firstPagePosition;
    public final StreamReader pageReader;
    public final PageHeader pageHeader = new PageHeader();
    public int state;
    public long targetGranule;
    public long totalGranules;
    public final long startOffset;
    public long searchStart;
    public long searchEnd;
    public long searchStartGranule;
    public long searchEndGranule;

    public OggSeeker(StreamReader pageReader, long startOffset, long endOffset, long pageSize, long pageGranule, boolean isLastPage) {
        Checks.checkArgument(startOffset >= 0 && endOffset > startOffset);
        this.pageReader = pageReader;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        // When the known page spans the whole range or is flagged as last, its granule already
        // gives the total, so measuring is skipped.
        if (pageSize == endOffset - startOffset || isLastPage) {
            this.totalGranules = pageGranule;
            this.state = 4;
            return;
        }
        this.state = 0;
    }

    @Override
    public final SeekableMap createPage() {
        if (this.totalGranules != 0) {
            return new OggSeekMap(this);
        }
        return null;
    }

    @Override
    public final void startSeek(long granule) {
        // With 1000 total granules, a request for 5000 becomes 999 and -20 becomes 0; the bounds
        // reset to the full byte and granule range.
        this.targetGranule = Math.max(0, Math.min(granule, this.totalGranules - 1));
        this.state = 2;
        this.searchStart = this.startOffset;
        this.searchEnd = this.endOffset;
        this.searchStartGranule = 0;
        this.searchEndGranule = this.totalGranules;
    }

    @Override
    public final long read(HeaderViewHolder input) throws IOException {
        int state = this.state;
        long endOffset = this.endOffset;
        PageHeader pageHeader = this.pageHeader;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        return -1;
                    }
                } else {
                    long start = this.searchStart;
                    long end = this.searchEnd;
                    long nextPosition;
                    // Start and end have met, so bisection ends and the state-3 walk takes over.
                    if (start == end) {
                        nextPosition = -1;
                    } else {
                        long currentPosition = input.getPosition();
                        // With no page before end, the next probe goes back to searchStart; if the
                        // input is already there, nothing can be found.
                        if (!pageHeader.skipToNextPage(input, end)) {
                            nextPosition = this.searchStart;
                            if (nextPosition == currentPosition) {
                                throw new IOException("No ogg page can be found.");
                            }
                        } else {
                            pageHeader.populate(input, false);
                            input.resetPeek();
                            long granule = pageHeader.granulePosition;
                            long granuleDistance = this.targetGranule - granule;
                            int pageSize = pageHeader.headerSize + pageHeader.bodySize;
                            // A page 0 to 71999 granules below the target is close enough, and the
                            // walk finishes from here.
                            if (granuleDistance >= 0 && granuleDistance < 72000) {
                                nextPosition = -1;
                            } else {
                                if (granuleDistance < 0) {
                                    this.searchEnd = currentPosition;
                                    this.searchEndGranule = granule;
                                } else {
                                    this.searchStart = pageSize + input.getPosition();
                                    this.searchStartGranule = granule;
                                }
                                long newEnd = this.searchEnd;
                                nextPosition = this.searchStart;
                                long range = newEnd - nextPosition;
                                // Below 100000 bytes the range collapses onto searchStart, so the
                                // next call sees start == end.
                                if (range < 100000) {
                                    this.searchEnd = nextPosition;
                                } else {
                                    long pageLength = pageSize;
                                    long pagesBack = granuleDistance <= 0 ? 2 : 1;
                                    long estimateBase = input.getPosition() - pageLength * pagesBack;
                                    // Linear interpolation by granules, stepped back one page
                                    // length (two when overshooting) and clamped to
                                    // searchStart..searchEnd-1. Example: a page at byte 100000
                                    // with granule 100000 and size 4000, target 500000, end
                                    // 1000000 at granule 1000000. Start becomes 104000 and the
                                    // range 896000, so the probe is 400000*896000/900000 + 96000 =
                                    // 494222.
                                    nextPosition = Math.max(nextPosition, Math.min(granuleDistance * range / (this.searchEndGranule - this.searchStartGranule) + estimateBase, newEnd - 1));
                                }
                            }
                        }
                    }
                    if (nextPosition != -1) {
                        return nextPosition;
                    }
                    this.state = 3;
                }
                // Pages at or below the target are skipped and recorded. When a later page passes
                // the target, searchStartGranule holds the last one's granule, and the returned
                // value is at most -2.
                while (true) {
                    pageHeader.skipToNextPage(input, -1);
                    pageHeader.populate(input, false);
                    if (pageHeader.granulePosition > this.targetGranule) {
                        input.resetPeek();
                        this.state = 4;
                        return -(this.searchStartGranule + 2);
                    }
                    int pageSize = pageHeader.headerSize + pageHeader.bodySize;
                    ((BufferedInput) input).skipFully(pageSize);
                    this.searchStart = input.getPosition();
                    this.searchStartGranule = pageHeader.granulePosition;
                }
            }
        } else {
            // On the first call, remember the first page's position. Then jump to 65307 bytes
            // before endOffset when that lies past here; otherwise scan on from the current
            // position.
            long position = this.firstPagePosition = input.getPosition();
            this.state = 1;
            long lastPageSearchStart = endOffset - 65307;
            if (lastPageSearchStart > position) {
                return lastPageSearchStart;
            }
        }
        pageHeader.type = 0;
        pageHeader.granulePosition = 0;
        pageHeader.pageSegmentCount = 0;
        pageHeader.headerSize = 0;
        pageHeader.bodySize = 0;
        // The walk stops at a page with flag bit 4 set, when no page follows, at or past
        // endOffset, when a header fails to populate, or when skipping a body hits end of file.
        // The granule of the last page read becomes the total.
        if (!pageHeader.skipToNextPage(input, -1)) {
            throw new EOFException();
        }
        pageHeader.populate(input, false);
        int pageSize = pageHeader.headerSize + pageHeader.bodySize;
        ((BufferedInput) input).skipFully(pageSize);
        long granule;
        while (true) {
            granule = pageHeader.granulePosition;
            if ((pageHeader.type & 4) == 4 || !pageHeader.skipToNextPage(input, -1) || input.getPosition() >= endOffset || !pageHeader.populate(input, true)) {
                break;
            }
            int nextPageSize = pageHeader.headerSize + pageHeader.bodySize;
            try {
                if (false) {
                    throw (EOFException) null;
                }
                ((BufferedInput) input).skipFully(nextPageSize);
            } catch (EOFException e) {
                break;
            }
        }
        this.totalGranules = granule;
        this.state = 4;
        // Returning firstPagePosition sends the caller back to the first page.
        return this.firstPagePosition;
    }
}
