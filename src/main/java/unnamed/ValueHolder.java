package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

abstract class ValueHolder<V, O>
    implements ValueContainer<V, O> {

  final List<ValueFrame<V>> values;

  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    if (!values.isEmpty()) {
      sb.append("values=").append(Arrays.toString(values.toArray()));
    }
    return sb.toString();
  }

  ValueHolder(List<ValueFrame<V>> values) {
    // The given list is stored as is, without a copy.
    this.values = values;
  }

  ValueHolder(V value) {
    // Wraps the value in an immutable one-element list.
    this(Collections.singletonList(new ValueFrame<V>(value)));
  }

  @Override public boolean isEmpty() {
    // The holder also counts as empty when its only frame is constant.
    return values.isEmpty() || (values.size() == 1 && values.get(0).isConstant());
  }

  @Override public List<ValueFrame<V>> getValues() {
    return values;
  }
}
