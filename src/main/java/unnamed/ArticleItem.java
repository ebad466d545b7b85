/*
 * Immutable value object holding an article's title, subtitle, image URL, category and state, any
 * of which may be null. Instances are created only through the nested Builder, which collects
 * values and passes them to the private constructor. Equality compares field by field through the
 * ArticleItemBase getters, and hashCode mixes the same five fields in a fixed order, so equal
 * items hash equally.
 */
package unnamed;

import androidx.annotation.Nullable;

final class ArticleItem extends ArticleItemBase {

  /**
   * Private, so Builder.build is the only way to create an instance; nothing here rejects null
   * arguments.
   */
  private ArticleItem(@Nullable String title, @Nullable String subtitle,
      @Nullable String imageUrl, @Nullable Category category, @Nullable State state) {
    super();
    this.title = title;
    this.subtitle = subtitle;
    this.imageUrl = imageUrl;
    this.category = category;
    this.state = state;
  }

  @Override
  @Nullable
  public String getTitle() {
    return title;
  }

  @Override
  @Nullable
  public Category getCategory() {
    return category;
  }

  @Override
  @Nullable
  public State getState() {
    return state;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any ArticleItemBase is accepted, not just ArticleItem, and it is read through its getters,
    // so a different subclass holding the same five values compares equal.
    if (obj instanceof ArticleItemBase) {
      ArticleItemBase that = (ArticleItemBase) obj;
      return (this.title == null ? that.getTitle() == null
          : this.title.equals(that.getTitle()))
          && (this.subtitle == null ? that.getSubtitle() == null
          : this.subtitle.equals(that.getSubtitle()))
          && (this.imageUrl == null ? that.getImageUrl() == null
          : this.imageUrl.equals(that.getImageUrl()))
          && (this.category == null ? that.getCategory() == null
          : this.category.equals(that.getCategory()))
          && (this.state == null ? that.getState() == null
          : this.state.equals(that.getState()));
    }
    return false;
  }

  @Override
  @Nullable
  public String getImageUrl() {
    return imageUrl;
  }

  @Override
  public int hashCode() {
    // For each field in turn the running value is multiplied by 1000003 and then XORed with that
    // field's hash, with null counting as 0; int overflow wraps silently. With every field null
    // the result is 1 multiplied by 1000003 five times.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (subtitle == null) ? 0 : subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (category == null) ? 0 : category.hashCode();
    h$ *= 1000003;
    h$ ^= (state == null) ? 0 : state.hashCode();
    return h$;
  }

  @Override
  @Nullable
  public String getSubtitle() {
    return subtitle;
  }

  @Override
  public String toString() {
    // Concatenation renders a null field as the text null, so toString never throws on missing
    // values.
    return StringHelper.decode("")
        + title
        + StringHelper.decode("")
        + subtitle
        + StringHelper.decode("")
        + imageUrl
        + StringHelper.decode("")
        + category
        + StringHelper.decode("")
        + state
        + StringHelper.decode("");
  }

  private final String title;
  private final String subtitle;
  private final String imageUrl;
  private final Category category;
  private final State state;

  /**
   * Mutable collector whose setters return the builder for chaining; any field never set stays
   * null, and each build call creates a new item from the current values.
   */
  static final class Builder extends ArticleItemBase.Builder {
    private String title;
    private String subtitle;
    private String imageUrl;
    private Category category;
    private State state;

    @Override
    public ArticleItemBase.Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    @Override
    public ArticleItemBase.Builder setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    @Override public ArticleItemBase.Builder setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    @Override
    public ArticleItemBase.Builder setCategory(Category category) {
      this.category = category;
      return this;
    }

    @Override public ArticleItemBase.Builder setState(State state) {
      this.state = state;
      return this;
    }

    @Override
    public ArticleItemBase build() {
      return new ArticleItem(title, subtitle, imageUrl, category, state);
    }
  }
}
