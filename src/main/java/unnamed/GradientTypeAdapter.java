/*
 * Parses a flat JSON list of floats into a gradient. Each color stop takes four values (position,
 * red, green, blue, each channel from 0 to 1), and any (position, opacity) pairs follow the color
 * stops. read builds the color stops, then mergeExtraStops combines color positions and opacity
 * positions into one sorted list. At color positions it gives each color an interpolated alpha; at
 * opacity positions it uses a color interpolated from the color stops. The fixedStopCount field is
 * shared state that read may overwrite.
 */
package unnamed;

import android.graphics.Color;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GradientTypeAdapter implements ValueReader<MixedValueArray> {
   /**
    * This is the number of four-value color stops. A value of -1 makes read derive it from the
    * input length. read writes the derived value, or 2 for the single-stop case, back into this
    * field, so later reads on the same instance use it.
    */
   private int fixedStopCount;

   public GradientTypeAdapter(int fixedStopCount) {
      this.fixedStopCount = fixedStopCount;
   }

   // Values after the color stops are (position, opacity) pairs merged into the gradient.
   private MixedValueArray mergeExtraStops(MixedValueArray mixedValueArray, List<Float> inputValues) {
      // The opacity pairs start right after the color values. For example, 2 color stops put them
      // at index 8, so a list of 12 values holds 2 pairs.
      int index = this.fixedStopCount * 4;
      if(inputValues.size() <= index) {
         return mixedValueArray;
      } else {
         float[] fixedStops = mixedValueArray.getValues();
         int[] fixedColors = mixedValueArray.getColors();
         int extraPointsCount = (inputValues.size() - index) / 2;
         float[] extraPoints = new float[extraPointsCount];
         float[] extraOpacities = new float[extraPointsCount];

         int transperentColor;
         // The start index is a multiple of four, so even absolute indices are positions and odd
         // ones are opacities. transperentColor moves to the next pair only after an opacity has
         // been stored.
         for(transperentColor = 0; index < inputValues.size(); ++index) {
            if(index % 2 == 0) {
               extraPoints[transperentColor] = inputValues.get(index).floatValue();
            } else {
               int index1 = transperentColor + 1;
               extraOpacities[transperentColor] = inputValues.get(index).floatValue();
               transperentColor = index1;
            }
         }

         // Arrays.binarySearch below and mergeSorted both require fixedStops and extraPoints to be
         // in ascending order.
         float[] mergedStops = mergeSorted(mixedValueArray.getValues(), extraPoints);
         int[] colors = new int[mergedStops.length];

         for(int stopIndex = 0; stopIndex < colors.length; ++stopIndex) {
            float point = mergedStops[stopIndex];
            int fixedStop = Arrays.binarySearch(fixedStops, point);
            int extraStop = Arrays.binarySearch(extraPoints, point);
            // A point found among the color stops (and not found past index 0 among the opacity
            // stops) keeps its color and takes an interpolated alpha. Any other point takes its
            // own opacity and a color interpolated from the color stops.
            if(fixedStop >= 0 && extraStop <= 0) {
               colors[stopIndex] = this.alphaColorAt(point, fixedColors[fixedStop], extraPoints, extraOpacities);
            } else {
               // binarySearch returns -(insertion point + 1) when a point is missing, so this
               // turns that back into the insertion index.
               int extraIndex = extraStop < 0 ? -(extraStop + 1) : extraStop;
               colors[stopIndex] = this.interpolateColor(point, extraOpacities[extraIndex], fixedStops, fixedColors);
            }
         }

         return new MixedValueArray(mergedStops, colors);
      }
   }

   /**
    * Merges two ascending arrays and emits a value only once when both arrays hold it at the same
    * step. NaN marks an exhausted input. If either array is empty, the other array itself is
    * returned. Example: {0, 0.5, 1} and {0.5, 0.8} fill {0, 0.5, 0.8, 1, NaN}, and copyOf trims
    * the one duplicate slot to give {0, 0.5, 0.8, 1}.
    */
   protected static float[] mergeSorted(float[] a, float[] b) {
      if(a.length == 0) {
         return b;
      } else if(b.length == 0) {
         return a;
      } else {
         float[] result = new float[a.length + b.length];
         int duplicate = 0;
         int inputA = 0;
         int inputB = 0;

         for(int index = 0; index < result.length; ++index) {
            float aValue = inputA < a.length?a[inputA]:Float.NaN;
            float bValue = inputB < b.length?b[inputB]:Float.NaN;
            if(!Float.isNaN(bValue) && (!(aValue < bValue) || Float.isNaN(aValue))) {
               if(!Float.isNaN(aValue) && (!(bValue < aValue) || Float.isNaN(bValue))) {
                  result[index] = aValue;
                  ++inputA;
                  ++inputB;
                  ++duplicate;
               } else {
                  result[index] = bValue;
                  ++inputB;
               }
            } else {
               result[index] = aValue;
               ++inputA;
            }
         }

         if(duplicate == 0) {
            return result;
         } else {
            return Arrays.copyOf(result, result.length - duplicate);
         }
      }
   }

   /**
    * Keeps the red, green and blue of color and takes alpha from the opacity stops at position. A
    * position at or before the first stop, or fewer than two opacities, uses the first opacity. A
    * position past the last stop uses the last opacity. Example: stops {0, 1} and position 0.5
    * pass a fraction of 0.5 to MathUtils2.lerp.
    */
   private int alphaColorAt(float position, int color, float[] stops, float[] opacities) {
      if(opacities.length < 2 || position <= stops[0]) {
         return Color.argb((int)(opacities[0] * 255.0F), Color.red(color), Color.green(color), Color.blue(color));
      } else {
         for(int opacity = 1; opacity < stops.length; ++opacity) {
            int previous = opacity - 1;
            float alpha;
            if(!(stops[opacity] < position) || opacity == stops.length - 1) {
               alpha = opacities[opacity];
               if(!(stops[opacity] <= position)) {
                  float nextStop = stops[opacity];
                  float previousStop = stops[previous];
                  float fraction = (position - stops[previous]) / (nextStop - previousStop);
                  alpha = MathUtils2.lerp(opacities[previous], opacities[opacity], fraction);
               }

               return Color.argb((int)(alpha * 255.0F), Color.red(color), Color.green(color), Color.blue(color));
            }
         }

         throw new IllegalArgumentException(StringDecoder.decode(""));
      }
   }

   /**
    * With fewer than two colors, or at the first stop, this returns the first color unchanged,
    * including its own alpha. Otherwise it uses the first segment whose end is at or beyond
    * position, or the last segment. So a position of 1.5 with stops {0, 1} passes a percentage of
    * 1.5 to lerp. Alpha always comes from opacity.
    */
   private int interpolateColor(float position, float opacity, float[] stops, int[] colors) {
      if(colors.length < 2) {
         return colors[0];
      } else if(position == stops[0]) {
         return colors[0];
      } else {
         for(int stopIndex = 1; stopIndex < stops.length; ++stopIndex) {
            if(stops[stopIndex] < position && stopIndex != stops.length - 1) {
               continue;
            }

            int color1 = stopIndex - 1;
            float nextStop = stops[stopIndex];
            float percentage = stops[color1];
            percentage = (position - stops[color1]) / (nextStop - percentage);
            int toColor = colors[stopIndex];
            int fromColor = colors[color1];
            return Color.argb((int)(opacity * 255.0F), MathUtils2.lerp(Color.red(fromColor), Color.red(toColor), percentage), MathUtils2.lerp(Color.green(fromColor), Color.green(toColor), percentage), MathUtils2.lerp(Color.blue(fromColor), Color.blue(toColor), percentage));
         }

         throw new IllegalArgumentException(StringDecoder.decode(""));
      }
   }

   @Override
   public MixedValueArray read(JsonReader reader, float scale) throws EOFException, NetworkException {
      ArrayList inputValues = new ArrayList();
      boolean hasInterpolableValues = false;
      // The values may come wrapped in a JSON array or as a bare sequence. Either way, hasNext
      // reads until the enclosing container ends.
      if(reader.peek() == JsonReader.JsonToken.BEGIN_ARRAY) {
         hasInterpolableValues = true;
      }

      if(hasInterpolableValues) {
         reader.beginArray();
      }

      while(reader.hasNext()) {
         inputValues.add(Float.valueOf((float)reader.nextDouble()));
      }

      // A single stop starting at 1.0 is expanded into two identical stops at 0 and 1.
      if(inputValues.size() == 4 && ((Float)inputValues.get(0)).floatValue() == 1.0F) {
         // [1, r, g, b] becomes [0, r, g, b, 1, r, g, b]. This also replaces any stop count given
         // to the constructor with 2.
         inputValues.set(0, Float.valueOf(0.0F));
         inputValues.add(Float.valueOf(1.0F));
         inputValues.add(inputValues.get(1));
         inputValues.add(inputValues.get(2));
         inputValues.add(inputValues.get(3));
         this.fixedStopCount = 2;
      }

      if(hasInterpolableValues) {
         reader.endArray();
      }

      // Integer division drops a remainder. For example, 10 values give 2 stops, and the last 2
      // values become one opacity pair.
      if(this.fixedStopCount == -1) {
         this.fixedStopCount = inputValues.size() / 4;
      }

      float[] stops = new float[this.fixedStopCount];
      int[] colors = new int[this.fixedStopCount];
      int red = 0;
      int green = 0;

      int blue;
      // Red and green are held in locals until the fourth value of a stop completes its opaque
      // color. Channel values from 0 to 1 are scaled to 0 to 255.
      for(blue = 0; blue < this.fixedStopCount * 4; ++blue) {
         int index = blue / 4;
         double colorValue = (double)((Float)inputValues.get(blue)).floatValue();
         switch(blue % 4) {
         case 0:
            // A position not greater than the previous one is replaced by its own value plus 0.01.
            // For example, 0.5 after 0.5 becomes 0.51.
            if(index <= 0 || !(stops[index - 1] >= (float)colorValue)) {
               stops[index] = (float)colorValue;
            } else {
               stops[index] = (float)colorValue + 0.01F;
            }
            break;
         case 1:
            red = (int)(colorValue * 255.0D);
            break;
         case 2:
            green = (int)(colorValue * 255.0D);
            break;
         case 3:
            colors[index] = Color.argb(255, red, green, (int)(colorValue * 255.0D));
         }
      }

      return this.mergeExtraStops(new MixedValueArray(stops, colors), inputValues);
   }
}
