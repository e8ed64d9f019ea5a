/*
 * Random-access message list base whose constructor passes false to its parent.
 */
package app.core;

import java.util.RandomAccess;

public abstract class AbstractRecordList extends AbstractMessageList implements RandomAccess, IndexedMessageList {
    protected AbstractRecordList() {
        super(false);
    }
}
