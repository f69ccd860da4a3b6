/*
 * Runs one end-to-end flow through the app's activities: it signs in, picks a generated device
 * photo, crops it, checks every filter, places and edits stickers, adds a typed tag, publishes
 * with sharing on, and then reads the stored post back from the server. The test passes state
 * between screens only through Host.next, which returns the activity each screen started. After
 * publishing, it checks the post's JSON and its rendered image against a filter applied locally
 * and the sticker bitmap. The private helpers drive views by click, touch and looper idling, and
 * compare bitmaps channel by channel within a tolerance.
 */
package com.fenverex.apps.dongmai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore.Images.Media;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.ui.CropImageActivity;
import com.fenverex.apps.dongmai.ui.EditImageActivity;
import com.fenverex.apps.dongmai.ui.PhotoPickerActivity;
import com.fenverex.apps.dongmai.ui.PublishPhotoActivity;
import com.fenverex.apps.dongmai.util.filter.FilterInkwell;
import com.fenverex.apps.dongmai.util.filter.GPUImageView;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.weixin.media.CircleShareContent;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Publishing a photo: picker, crop, filter, stickers, a tag, publish, profile lists and share. */
public class PublishPhotoJobTest extends AppTest {

    @Test
    public void publishPhotoWithFilterStickerAndTag() throws Exception {
        // Clearing the last shared content means the check after publishing can only pass on a
        // share made by this run.
        UMSocialService.lastShared = null;
        // The login token is kept so that the stored post can be fetched through call once
        // publishing is done.
        String token = Host.storeLogin("13800000003", "123456").getTokenId();
        String photoPath = devicePhoto();
        Activity home = Host.personalTab(Host.next(Host.launch()));
        click(home.findViewById(R.id.fragment_personal_rl_take_photo_container));

        // the picker lists the device's photos through its loader; cell 0 is the camera
        Activity picker = Host.next(home);
        assertTrue(picker instanceof PhotoPickerActivity);
        // Waits for the picker's loader to read the one row that devicePhoto's provider serves.
        Host.waitUntil(() -> Host.texts(picker).contains("1张"));
        click(picker.findViewById(R.id.activity_pick_rl_photo_directory_choice_container));
        ListView albums = Host.find(picker.getWindow().getDecorView(), ListView.class);
        // Picks the second row of the album list, and the labels must then show the camera folder
        // and its single photo.
        albums.performItemClick(albums.getChildAt(1), 1, 1);
        Host.idle();
        assertTrue(Host.texts(picker).contains("/Camera") && Host.texts(picker).contains("1张"));
        RecyclerView grid = picker.findViewById(R.id.activity_pick_recycler_view_container);
        click(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_photo_picker_grid_item_iv_icon));
        Activity crop = Host.next(picker);
        assertTrue(crop instanceof CropImageActivity);
        assertEquals(photoPath, crop.getIntent().getStringExtra("photoPath"));
        click(crop.findViewById(R.id.activity_crop_image_view_rl_next_step_container));
        // The crop screen finishes itself once it hands the photo on, so Host.next(crop) is the
        // edit screen.
        assertTrue(crop.isFinishing());

        EditImageActivity edit = (EditImageActivity) Host.next(crop);
        Bitmap source = BitmapFactory.decodeFile(edit.getIntent().getStringExtra("photoPath"));
        // The cropped file is square, so one half-width c below works as both centre coordinates,
        // and the tag fractions share one side.
        assertEquals(source.getWidth(), source.getHeight());
        GPUImageView picture = edit.findViewById(R.id.activity_main_gpu_image_view_container);
        RecyclerView filters = edit.findViewById(R.id.activity_main_recycler_view_filter);
        Host.waitUntil(() -> filters.getAdapter().getItemCount() == 11);
        // Positions 1 to 10 must each change at least one sampled pixel by more than 30 against
        // the unfiltered source; position 0 is not checked.
        for (int i = 1; i < 11; i++) {
            Bitmap shown = pickFilter(filters, picture, i);
            assertTrue("filter " + i, differs(shown, source, 30));
        }
        pickFilter(filters, picture, 4); // Inkwell

        // stickers: one of each group; the first is moved, scaled and deleted, the last is kept. A 64 px sticker's
        // corners (control bottom right, delete top left) sit 32 + 8 px from its centre, 48 + 8 px once scaled 1.5 times
        click(edit.findViewById(R.id.activity_main_rl_stickers_container));
        View sticker = placeSticker(edit, picture, 1);
        // Each new sticker appears at the centre (c, c) of the picture.
        int c = picture.getWidth() / 2;
        // A drag that starts on the sticker's body moves its centre by (+20, -10).
        drag(picture, c, c, c + 20, c - 10);
        // This drag grabs the control corner 40 px right and down of the moved centre and pulls it
        // to 60 px, so the sticker scales by 60 / 40 = 1.5.
        drag(picture, c + 20 + 40, c - 10 + 40, c + 20 + 60, c - 10 + 60);
        // A tap 60 px up and left of the centre falls at the delete corner of the scaled sticker
        // and opens a confirmation dialog.
        drag(picture, c + 20 - 60, c - 10 - 60, c + 20 - 60, c - 10 - 60);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Host.idle();
        // Confirming the dialog detaches the sticker view from the picture.
        assertEquals(null, sticker.getParent());
        click(edit.findViewById(R.id.activity_edit_image_stickers_tag_food));
        placeSticker(edit, picture, 0);
        click(edit.findViewById(R.id.activity_edit_image_stickers_tag_challenge));
        placeSticker(edit, picture, 0);
        // Two children remain, the image and one sticker, so the drags that follow act on that
        // sticker at the centre.
        assertEquals(2, picture.getChildCount());
        // moved to (c - 50, c + 30) and scaled 1.5 times about its centre
        drag(picture, c, c, c - 50, c + 30);
        drag(picture, c - 50 + 40, c + 30 + 40, c - 50 + 60, c + 30 + 60);

        // tag mode: a tap on the picture opens the tag choice, a custom tag is typed
        click(edit.findViewById(R.id.activity_crop_image_view_rl_next_step_container));
        // The tap at (60, 290) is in picture coordinates; it reappears below divided by the source
        // size.
        touch(picture, MotionEvent.ACTION_DOWN, 60, 290);
        touch(picture, MotionEvent.ACTION_UP, 60, 290);
        Host.idle();
        click(edit.findViewById(R.id.activity_main_tag_layout_iv_custom_tag_background));
        MaterialDialog tagDialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        tagDialog.getInputEditText().setText("晨练");
        tagDialog.getActionButton(DialogAction.POSITIVE).performClick();
        Host.idle();
        assertTrue(Host.texts(edit).contains("晨练"));
        click(edit.findViewById(R.id.activity_crop_image_view_rl_next_step_container));

        // back from the publish screen to look at the picture, then on again
        click(Host.next(edit).findViewById(R.id.activity_publish_photo_rl_top_left_container));
        Thread.sleep(500);
        click(edit.findViewById(R.id.activity_crop_image_view_rl_next_step_container));
        Activity publish = Host.next(edit);
        assertTrue(publish instanceof PublishPhotoActivity);
        ((EditText) publish.findViewById(R.id.activity_publish_et_content)).setText("第一次挑战");
        click(publish.findViewById(R.id.activity_publish_photo_cb_weixin_circle));
        click(publish.findViewById(R.id.activity_publish_photo_view_rl_next_step_container));
        // The share toast comes after the publish toast, so waiting for it covers both.
        Host.waitUntil(() -> ShadowToast.showedToast("分享成功"));
        assertTrue(ShadowToast.showedToast("发布成功!"));
        // A successful publish closes the picker, edit and publish screens.
        assertTrue(picker.isFinishing());
        assertTrue(edit.isFinishing());
        assertTrue(publish.isFinishing());
        CircleShareContent shared = (CircleShareContent) UMSocialService.lastShared;
        assertEquals("第一次挑战", shared.getShareContent());
        // The shared image keeps the width of the cropped source.
        assertEquals(source.getWidth(), shared.getShareImage().bitmap.getWidth());

        // the stand-in stored the post with the sticker's group and the tag's position
        JsonNode post = call("v1/up/listUserPublic", token).get("result").get(0);
        // The post's tag and the atlas markId are checked as fixed values, and the mark5 file
        // fetched below carries the same number.
        assertEquals(3, post.get("tag").asInt());
        JsonNode atlas = post.get("userPublicModelList").get(0).get("atlasModelList").get(0);
        assertEquals(5, atlas.get("markId").asInt());
        JsonNode tag = atlas.get("imageTagModelList").get(0);
        assertEquals("晨练", tag.get("content").asText());
        // The tag is stored as a fraction of the image size, for example 60 / source width, within
        // 1e-4.
        assertEquals(60.0 / source.getWidth(), tag.get("positionX").asDouble(), 1e-4);
        assertEquals(290.0 / source.getHeight(), tag.get("positionY").asDouble(), 1e-4);

        // its image carries the filter, and the sticker where it was left, at 1.5 times its size
        Bitmap stored = BitmapFactory.decodeStream(new URL(atlas.get("imageUrl").asText()).openStream());
        Bitmap mark = BitmapFactory.decodeStream(new URL(ApiEndpoints.BASE_URL + "files/mark5.png").openStream());
        // The same filter applied locally to the source gives the reference pixels.
        Bitmap inkwell = new FilterInkwell(edit).apply(source);
        // Pixels at (20, 20) and (300, 300) lie away from the sticker, so they must match the
        // filtered reference within 24 per channel.
        assertTrue(close(stored.getPixel(20, 20), inkwell.getPixel(20, 20), 24));
        assertTrue(close(stored.getPixel(300, 300), inkwell.getPixel(300, 300), 24));
        assertTrue(differs(stored, source, 30));
        // The sticker's centre is where the drag at (c, c) left it.
        int sx = c - 50, sy = c + 30;
        // The sticker is drawn 1.5 times its size, so a mark pixel d px from its centre lands
        // 1.5·d px from (sx, sy). For example, mark (8, 8) lies 24 px up-left of the centre at 32
        // and maps to sx - 36, sy - 36. Likewise (24, 24) maps to -12, and (40, 24) maps to +12,
        // -12.
        assertTrue(close(stored.getPixel(sx - 36, sy - 36), mark.getPixel(8, 8), 24));
        assertTrue(close(stored.getPixel(sx - 12, sy - 12), mark.getPixel(24, 24), 24));
        assertTrue(close(stored.getPixel(sx + 12, sy - 12), mark.getPixel(40, 24), 24));

        // the profile shows the new photo group at once, and the post in its timeline when the app is opened again
        RecyclerView groups = home.findViewById(R.id.fragment_personal_photo_list_view);
        // The profile list on the still-open home screen updates without a relaunch.
        Host.waitUntil(() -> groups.getAdapter().getItemCount() == 1);
        assertTrue(Host.texts(home).contains("挑战"));
        // A new launch is needed before the timeline shows the post text.
        Activity again = Host.personalTab(Host.next(Host.launch()));
        click(again.findViewById(R.id.fragment_personal_rl_dynamic_list_switch_bar_container));
        Host.waitUntil(() -> Host.texts(again).contains("发布了照片: 第一次挑战"));
    }

    /** A JPEG in the camera folder, served by the media store's images table as the picker's loader queries it. */
    private static String devicePhoto() throws Exception {
        // Writes a 1280×960 JPEG and registers a media provider that answers every query with one
        // row describing it. The path is returned so the crop screen's extra can be compared to
        // it.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        File file = new File(dir, "IMG_20260101_080000.jpg");
        int w = 1280, h = 960;
        int[] pixels = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            // The gradient makes filters visibly change pixels: red follows the column and green
            // follows the row. At the last pixel, column 1279 gives 1279*255/1280 = 254.
            pixels[i] = Color.rgb(i % w * 255 / w, i / w * 255 / h, 200);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // Values are looked up by the projection the loader asks for, and a column missing
                // from the map comes back null.
                Map<String, Object> photo = Map.of(Media._ID, 1, Media.DATA, file.getPath(), Media.BUCKET_ID, "-1739773001",
                        Media.BUCKET_DISPLAY_NAME, "Camera", Media.DATE_ADDED, file.lastModified() / 1000, Media.MIME_TYPE, "image/jpeg");
                MatrixCursor rows = new MatrixCursor(projection);
                rows.addRow(Arrays.stream(projection).map(photo::get).toArray());
                return rows;
            }

            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public String getType(Uri uri) {
                return "image/jpeg";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        return file.getPath();
    }

    private static Bitmap pickFilter(RecyclerView filters, GPUImageView picture, int position) throws Exception {
        // Scrolling first makes the holder at that position bound, and one frame lets it lay out
        // before it is clicked.
        filters.scrollToPosition(position);
        frame();
        click(filters.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layout_image_filter_recycler_item_view_iv_icon));
        // Returns the bitmap shown by the picture's first child, which holds the filtered image.
        return ((BitmapDrawable) ((ImageView) picture.getChildAt(0)).getDrawable()).getBitmap();
    }

    private static View placeSticker(EditImageActivity edit, GPUImageView picture, int position) throws Exception {
        RecyclerView strip = edit.findViewById(R.id.activity_main_recycler_view_stickers);
        // Waits until the sticker strip has bound the requested holder, advancing frames while
        // waiting.
        Host.waitUntil(() -> frame() && strip.findViewHolderForAdapterPosition(position) != null);
        click(strip.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layout_stickers_recycler_item_view_iv_icon));
        // Waits until the sticker view is laid out as the picture's second child, and returns that
        // view.
        Host.waitUntil(() -> frame() && picture.getChildCount() == 2 && picture.getChildAt(1).getWidth() > 0);
        return picture.getChildAt(1);
    }

    /** Lets the main looper run for one display frame (layout passes). */
    private static boolean frame() {
        // Always returns true, so that it can be chained with && inside waitUntil conditions.
        ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        return true;
    }

    private static void click(View view) {
        view.performClick();
        // Idling runs the work that the click posts before the caller's next assertion.
        Host.idle();
    }

    private static void drag(ViewGroup view, float x0, float y0, float x1, float y1) {
        touch(view, MotionEvent.ACTION_DOWN, x0, y0);
        // The drag sends a move through the midpoint before the end point, so the view sees two
        // moves between down and up.
        touch(view, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2);
        touch(view, MotionEvent.ACTION_MOVE, x1, y1);
        touch(view, MotionEvent.ACTION_UP, x1, y1);
        Host.idle();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same, and no meta keys are set.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event was taken from the pool by obtain, so it is recycled once it has been
        // dispatched.
        event.recycle();
    }

    private static boolean differs(Bitmap a, Bitmap b, int by) {
        // Samples a grid every 50 px starting at (10, 10) and stops at the first pixel whose
        // channels differ by more than by. The grid follows a's size, so b must be at least as
        // large.
        for (int y = 10; y < a.getHeight(); y += 50) {
            for (int x = 10; x < a.getWidth(); x += 50) {
                if (!close(a.getPixel(x, y), b.getPixel(x, y), by)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean close(int p, int q, int by) {
        // Alpha is ignored, and each colour channel may differ by at most by.
        return Math.abs(Color.red(p) - Color.red(q)) <= by && Math.abs(Color.green(p) - Color.green(q)) <= by
                && Math.abs(Color.blue(p) - Color.blue(q)) <= by;
    }

    private static JsonNode call(String path, String token) throws Exception {
        // The token goes into the JSON body by string concatenation, and the response is parsed
        // into a tree.
        return new ObjectMapper().readTree(Host.post(path, "{\"token\":\"" + token + "\"}"));
    }
}
