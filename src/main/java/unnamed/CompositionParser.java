/*
 * Turns a streamed animation JSON document into a com.airbnb.lottie.LottieComposition. parse walks
 * the root object, matches each key against ROOT_NAMES, and hands array or object sections to
 * parseLayers, parseAssets, parseFonts, parseImages and parseCharacters. Those helpers fill
 * collections owned by parse. Each helper must be called with the reader positioned at the value
 * of its key, and each consumes exactly that value by opening and closing its own array or object.
 * Only after the root loop ends are the collected values passed to composition.init, along with a
 * bounds rectangle scaled by BitmapUtils.dpScale().
 */
package unnamed;

import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.LottieImageAsset;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompositionParser {
  /**
   * Eleven-entry key table for the root object. parse maps each selectName index from 0 to 10 to
   * one field or section, so reordering entries here changes which value lands in which field.
   */
  private static final JsonReader.JsonOptions ROOT_NAMES =
      JsonReader.JsonOptions.of(StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""),
          StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""),
          StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""));
  /**
   * Six-entry key table matched inside each asset object in parseAssets, where indexes 0 to 5
   * select id, layers, width, height, file name and folder.
   */
  static JsonReader.JsonOptions LAYER_NAMES =
      JsonReader.JsonOptions.of(StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""),
          StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""));
  /**
   * Single-entry table used by parseFonts. Index 0 is the only key read from the fonts object, and
   * every other key is skipped.
   */
  private static final JsonReader.JsonOptions CHARACTER_NAMES = JsonReader.JsonOptions.of(StringHelper.decode(""));
  /**
   * Three-entry table used by parseCharacters for the string, size and width of each character
   * object.
   */
  private static final JsonReader.JsonOptions FONT_NAMES =
      JsonReader.JsonOptions.of(StringHelper.decode(""), StringHelper.decode(""), StringHelper.decode(""));

  /**
   * Appends one FontCharacter per array element, in array order. A field that is absent keeps its
   * default, so an object with no matching keys still adds FontCharacter(null, 0, 0).
   */
  private static void parseCharacters(JsonReader reader, List<FontCharacter> fontCharacters)
      throws EOFException, NetworkException {
    reader.beginArray();
    while (reader.hasNext()) {
      String character = null;
      float size = 0.0F;
      float width = 0.0F;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(FONT_NAMES)) {
          case 0:
            character = reader.nextString();
            break;

          case 1:
            size = (float) reader.nextDouble();
            break;

          case 2:
            width = (float) reader.nextDouble();
            break;

          // An unmatched key needs both skipName and skipValue so the reader moves past the whole
          // pair before the next hasNext check.
          default:
            reader.skipName();
            reader.skipValue();
        }
      }
      reader.endObject();
      fontCharacters.add(new FontCharacter(character, size, width));
    }
    reader.endArray();
  }

  /**
   * Each asset object is classified only after it is fully read. If it has an image file name it
   * becomes an image asset; otherwise its parsed layers become a precomp list under its id.
   * Because the decision waits until endObject, the key order inside the object does not matter.
   */
  private static void parseAssets(
      JsonReader reader,
      com.airbnb.lottie.LottieComposition composition,
      Map<String, List<Layer>> precomps,
      Map<String, LottieImageAsset> images)
      throws EOFException, NetworkException {
    reader.beginArray();
    while (reader.hasNext()) {
      List<Layer> layers = new ArrayList<>();
      LongSparseArray<Layer> layerMap = new LongSparseArray<>();
      reader.beginObject();
      String id = null;
      String imageFileName = null;
      String relativeFolder = null;
      int width = 0;
      int height = 0;
      while (reader.hasNext()) {
        switch (reader.selectName(LAYER_NAMES)) {
          case 0:
            id = reader.nextString();
            break;

          case 1:
            reader.beginArray();
            while (reader.hasNext()) {
              Layer layer = LayerParser.parse(reader, composition);
              layerMap.put(layer.getId(), layer);
              layers.add(layer);
            }
            reader.endArray();
            break;

          case 2:
            width = reader.nextInt();
            break;

          case 3:
            height = reader.nextInt();
            break;

          case 4:
            imageFileName = reader.nextString();
            break;

          case 5:
            relativeFolder = reader.nextString();
            break;

          default:
            reader.skipName();
            reader.skipValue();
        }
      }
      reader.endObject();
      // An asset with neither file name nor id is stored as a precomp under a null key, which
      // HashMap accepts. A repeated id replaces the earlier layer list.
      if (imageFileName != null) {
        // Treat as image.
        LottieImageAsset image = new LottieImageAsset(width, height, id, imageFileName, relativeFolder);
        // Images are keyed by the asset's hR7nU4Q() value, so a later asset with the same key
        // replaces the earlier one.
        images.put(image.hR7nU4Q(), image);
      } else {
        // Treat as precomp.
        precomps.put(id, layers);
      }
    }
    reader.endArray();
  }

  /**
   * Appends each top-level layer to layers in file order and indexes it by id in layerMap. A
   * repeated id leaves both layers in the list but only the last one in the map.
   */
  private static void parseLayers(
      JsonReader reader,
      com.airbnb.lottie.LottieComposition composition,
      List<Layer> layers,
      LongSparseArray<Layer> layerMap)
      throws EOFException, NetworkException {
    reader.beginArray();
    int imageCount = 0;
    while (reader.hasNext()) {
      Layer layer = LayerParser.parse(reader, composition);
      if (layer.getLayerType() == Layer.LayerType.PRECOMP) {
        imageCount++;
      }
      layers.add(layer);
      layerMap.put(layer.getId(), layer);
      // Once more than four PRECOMP layers have been seen, a log line is written for that layer
      // and for every later layer, precomp or not. For example, if the first five layers are
      // precomps, layer five logs and so does each layer after it.
      if (imageCount > 4) {
        Logger2.info(StringHelper.decode("") + imageCount + StringHelper.decode(""));
      }
    }
    reader.endArray();
  }

  /**
   * Only the array under the single known key is read. Each FontMetadata is stored by its style,
   * so two fonts with the same style leave only the later one.
   */
  private static void parseFonts(JsonReader reader, Map<String, FontMetadata> fonts)
      throws EOFException, NetworkException {
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(CHARACTER_NAMES)) {
        case 0:
          reader.beginArray();
          while (reader.hasNext()) {
            FontMetadata fontMetadata = FontParser.parse(reader);
            fonts.put(fontMetadata.getStyle(), fontMetadata);
          }
          reader.endArray();
          break;

        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
  }

  /**
   * Collects every root value into locals first and builds the composition once at the end, so
   * sections may appear in any order in the JSON. Numeric fields that are absent stay 0.
   */
  public static com.airbnb.lottie.LottieComposition parse(JsonReader reader) throws EOFException, NetworkException {
    float scale = BitmapUtils.dpScale();

    LongSparseArray<Layer> layerMap = new LongSparseArray<>();
    List<Layer> layers = new ArrayList<>();
    Map<String, List<Layer>> precomps = new HashMap<>();
    Map<String, LottieImageAsset> images = new HashMap<>();
    Map<String, FontMetadata> fonts = new HashMap<>();
    List<FontCharacter> characters = new ArrayList<>();
    SparseArrayCompat<ImageAsset> imageAssets = new SparseArrayCompat<>();

    com.airbnb.lottie.LottieComposition composition = new com.airbnb.lottie.LottieComposition();

    int width = 0;
    int height = 0;
    float frameRate = 0;
    float startFrame = 0;
    float endFrame = 0;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(ROOT_NAMES)) {
        case 0:
          width = reader.nextInt();
          break;

        case 1:
          height = reader.nextInt();
          break;

        case 2:
          startFrame = (float) reader.nextDouble();
          break;

        case 3:
          // The end frame is stored 0.01 below the value read; for example, 60 becomes 59.99.
          endFrame = (float) reader.nextDouble() - 0.01f;
          break;

        case 4:
          frameRate = (float) reader.nextDouble();
          break;

        case 5:
          String version = reader.nextString();
          // The version string must split into at least three integer parts. Fewer parts throw
          // ArrayIndexOutOfBoundsException, and non-digit parts throw NumberFormatException, which
          // ends the parse.
          String[] versions = version.split(StringHelper.decode(""));
          // The parsed parts are compared with the fixed triple 4, 4, 0. A false result only adds
          // a warning, and parsing continues.
          if (!BitmapUtils.isValid(
              Integer.parseInt(versions[0]), Integer.parseInt(versions[1]), Integer.parseInt(versions[2]), 4, 4, 0)) {
            composition.addWarning(StringHelper.decode(""));
          }
          break;

        case 6:
          parseLayers(reader, composition, layers, layerMap);
          break;

        case 7:
          parseAssets(reader, composition, precomps, images);
          break;

        case 8:
          parseFonts(reader, fonts);
          break;

        case 9:
          parseImages(reader, composition, imageAssets);
          break;

        case 10:
          parseCharacters(reader, characters);
          break;

        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    // Width and height are scaled and truncated toward zero, so 360 at scale 2.75 gives 990. Frame
    // values are passed unscaled.
    composition.init(
        new Rect(0, 0, (int) (width * scale), (int) (height * scale)), startFrame, endFrame,
        frameRate, layers, layerMap, precomps, images, imageAssets, fonts, characters);

    return composition;
  }

  /**
   * Stores each ImageAsset under its hashCode, so of two assets with equal hash codes only the
   * later one is kept.
   */
  private static void parseImages(
      JsonReader reader, com.airbnb.lottie.LottieComposition composition, SparseArrayCompat<ImageAsset> imageAssets)
      throws EOFException, NetworkException {
    reader.beginArray();
    while (reader.hasNext()) {
      ImageAsset imageAsset = ImageAssetParser.parse(reader, composition);
      imageAssets.put(imageAsset.hashCode(), imageAsset);
    }
    reader.endArray();
  }
}
