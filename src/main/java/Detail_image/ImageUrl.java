package Detail_image;

/** One image of a listing's gallery, by its URL. */
public class ImageUrl {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
