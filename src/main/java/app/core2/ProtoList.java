/*
 * Random-access list contract whose mutableCopyWith takes an int argument.
 */
package app.core2;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList extends List, RandomAccess {
    ProtoList mutableCopyWith(int i);
}
