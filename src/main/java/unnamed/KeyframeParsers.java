package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.List;

/**
 * Wraps the parsed keyframe list for each property type. Only path, dimension and scalar values
 * are multiplied by the display dp scale.
 */
public class KeyframeParsers {
  static FloatValue parseFloatValue(JsonReader reader, com.airbnb.lottie.ub60 composition)
      throws IOException {
    return new FloatValue(parseKeyframes(reader, composition, FloatParser.INSTANCE));
  }

  static PathValue parsePathValue(
      JsonReader reader, com.airbnb.lottie.ub60 composition) throws IOException {
    // This path call is the only one that passes true as the last argument.
    return new PathValue(KeyframesParser.parse(
        reader, composition, DisplayUtils.dpScale(), PathParser.INSTANCE, true));
  }

  static DimensionValue parseDimensionValue(JsonReader reader,com.airbnb.lottie.ub60 composition)
      throws IOException {
    return new DimensionValue(parseKeyframesScaled(reader, DisplayUtils.dpScale(), composition, DimensionParser.INSTANCE));
  }

  static GradientValue parseGradientValue(
      JsonReader reader, com.airbnb.lottie.ub60 composition) throws IOException {
    return new GradientValue(parseKeyframes(reader, composition, GradientParser.INSTANCE));
  }

  private static <T> List<Keyframe<T>> parseKeyframes(
          JsonReader reader, com.airbnb.lottie.ub60 composition, ValueParser<T> valueParser) throws IOException {
    // A scale of 1 leaves parsed values as stored.
    return KeyframesParser.parse(reader, composition, 1f, valueParser, false);
  }

  public static ScalarValue parseScalar(
      JsonReader reader, com.airbnb.lottie.ub60 composition) throws IOException {
    // Scalars are dp-scaled by default.
    return parseScalarWithScale(reader, composition, true);
  }

  static RectValue parseRectValue(
      JsonReader reader, com.airbnb.lottie.ub60 composition) throws IOException {
    return new RectValue(parseKeyframes(reader, composition, RectParser.INSTANCE));
  }

  public static ScalarValue parseScalarWithScale(
          JsonReader reader, com.airbnb.lottie.ub60 composition, boolean offsetDps) throws IOException {
    // When offsetDps is false the scale is 1.0, so values stay unscaled.
    return new ScalarValue(parseKeyframesScaled(
            reader, offsetDps ? DisplayUtils.dpScale() : 1.0f, composition, ScalarParser.INSTANCE));
  }

  static IndexedValue parseIndexedValue(
          JsonReader reader, com.airbnb.lottie.ub60 composition, int value) throws IOException {
    return new IndexedValue(parseKeyframes(
            reader, composition, new IndexedParser(value)));
  }

  /**
   * Here the scale comes before the composition, the reverse of the order in
   * KeyframesParser.parse.
   */
  private static <T> List<Keyframe<T>> parseKeyframesScaled(
          JsonReader reader,
          float scale,
         com.airbnb.lottie.ub60 composition,
          ValueParser<T> valueParser) throws IOException {
    return KeyframesParser.parse(reader, composition, scale, valueParser, false);
  }

  static ShapeValue parseShapeValue(JsonReader reader, com.airbnb.lottie.ub60 composition)
      throws IOException {
    return new ShapeValue(parseKeyframes(reader, composition, ShapeParser.INSTANCE));
  }
}
