package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

import java.io.EOFException;

class ShapeTypeParser {

  /**
   * Index 0 is the type key and index 1 the integer field; this order must match the cases in the
   * loop below.
   */
  private static final JsonReader.JsonOptions NAMES = JsonReader.JsonOptions.of(
      StringHelper.decode(""),
      StringHelper.decode("")
  );

  @Nullable
  static ShapeContent parse(
      JsonReader reader,

      LottieComposition composition)
      throws EOFException, NetworkException {
    String type = null;
    // Stays 2 when the integer field is missing, or when it comes after the type key, because the
    // loop stops at the type.
    int

    jobsheduler = 2;
    reader.beginObject();

    typeLoop:
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          type = reader.nextString();
          // Leaves the reader inside the object so the chosen parser reads the remaining fields
          // itself.
          break typeLoop;
        case 1:
          jobsheduler = reader.nextInt();
          break;
        default:
          // Unknown names are skipped together with their values so the loop can move on.
          reader.skipName();
          reader.skipValue();
      }
    }
    if (type == null) {
      return null;
    }

    ShapeContent layer = null;
    // The type key is matched by its hash first, then by its value.
    int kind = -1;
    // Two-step match: hashCode selects a case and equals confirms it. A different string with a
    // matching hash leaves kind at -1 and falls to the log branch.
    switch (type.hashCode()) {
      case 3239:
        if (type.equals(StringHelper.decode(""))) {
          kind = 7;
        }
        break;
      case 3270:
        if (type.equals(StringHelper.decode(""))) {
          kind = 3;
        }
        break;
      case 3295:
        if (type.equals(StringHelper.decode(""))) {
          kind = 4;
        }
        break;
      case 3488:
        if (type.equals(StringHelper.decode(""))) {
          kind = 11;
        }
        break;
      case 3646:
        if (type.equals(StringHelper.decode(""))) {
          kind = 12;
        }
        break;
      case 3669:
        if (type.equals(StringHelper.decode(""))) {
          kind = 6;
        }
        break;
      case 3679:
        if (type.equals(StringHelper.decode(""))) {
          kind = 10;
        }
        break;
      case 3681:
        if (type.equals(StringHelper.decode(""))) {
          kind = 1;
        }
        break;
      case 3705:
        if (type.equals(StringHelper.decode(""))) {
          kind = 9;
        }
        break;
      case 3710:
        if (type.equals(StringHelper.decode(""))) {
          kind = 5;
        }
        break;
      case 3307:
        if (type.equals(StringHelper.decode(""))) {
          kind = 0;
        }
        break;
      case 3308:
        if (type.equals(StringHelper.decode(""))) {
          kind = 2;
        }
        break;
      case 3633:
        if (type.equals(StringHelper.decode(""))) {
          kind = 8;
        }
        break;
      case 3634:
        if (type.equals(StringHelper.decode(""))) {
          kind = 13;
        }
        break;
      default:
        break;
    }
    // kind is only an internal index for choosing a parser; its numbers do not follow the order of
    // the hash cases.
    switch (kind) {
      case 0:
        layer = ShapeGroupParser.parse(reader, composition);
        break;
      case 1:
        layer = LayerParser1.parse(reader, composition);
        break;
      case 2:
        layer = StrokeParser.parseLayer(reader, composition);
        break;
      case 3:
        layer = FillParser.parse(reader, composition);
        break;
      case 4:
        layer = GradientParser.parse(reader, composition);
        break;
      case 5:
        layer = TransformParser.parse(reader, composition);
        break;
      case 6:
        layer = ShapeRectParser.parse(reader, composition);
        break;
      case 7:
        layer = EllipseParser.parseShape(reader, composition, jobsheduler);
        break;
      case 8:
        layer = CornerParser.parse(reader, composition);
        break;
      case 9:
        layer = ShapeRepeaterParser.parse(reader, composition);
        break;
      case 10:
        layer = StarParser.parseShape(reader, composition,
            jobsheduler);
        break;
      case 11:
        layer = MergeParser.parse(reader);
        // This kind is parsed and also records a warning on the composition.
        composition.addWarning(StringHelper.decode(""));
        break;
      case 12:
        layer = RectangleParser.parse(reader, composition);
        break;
      case 13:
        layer = RepeatParser.parse(reader, composition);
        break;
      default:
        // An unknown type is logged with its name and yields null; the rest of its object is still
        // skipped below.
        Logger2.info(StringHelper.decode("") + type);
    }
    // Skips whatever the chosen parser left unread, or the whole remaining object for an unknown
    // type, so endObject finds the object's end.
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endObject();
    return layer;
  }
}
