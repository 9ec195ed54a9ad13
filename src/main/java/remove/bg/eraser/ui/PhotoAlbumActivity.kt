/*
 * Shows the device's photos in a three-column grid and hands the chosen image's path to the editor
 * selected by the "type" extra. initData reads that extra and loads photos right away when
 * READ_MEDIA_IMAGES is granted; otherwise it requests the permission through PermissionCallback.
 * It also binds the view model's LiveData to the adapter. A new intent flagged PermissionReopen
 * reloads the photos. Item clicks and the system content picker are both handled by
 * ActivityCallback, while openEditor routes a path to the matching editor and closes the album.
 */
package remove.bg.eraser.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import background.remover.eraser.removeobjects.retouch.databinding.ActivityPhotoAlbumBinding
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import remove.bg.eraser.ui.enhancement.ImageEnhancementActivity
import remove.bg.eraser.ui.eraseobject.EraseObjectActivity
import remove.bg.eraser.ui.replacebg.RemoveBackgroundActivity
import remove.bg.eraser.ui.viewmodel.PhotoAlbumViewModel
import unnamed.ActivityCallback
import unnamed.PermissionCallback
import unnamed.PhotoAlbumAdapter
import unnamed.PhotoAlbumClickListener

class PhotoAlbumActivity : BaseActivity<ActivityPhotoAlbumBinding>() {

    private val adapter: PhotoAlbumAdapter by lazy { PhotoAlbumAdapter() }

    private val photoViewModel: PhotoAlbumViewModel by lazy {
        ViewModelProvider(this)[PhotoAlbumViewModel::class.java]
    }
    /**
     * This is set from the launching intent's extras. openEditor matches it against
     * ReplaceBackground, EraseObject and ImageEnhancement.
     */
    private lateinit var type: String
    lateinit var mediaLauncher: ActivityResultLauncher<String>

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only an intent flagged PermissionReopen triggers a reload. Any other new intent leaves
        // the current grid as it is.
        if (intent?.getBooleanExtra("PermissionReopen", false) == true) {
            photoViewModel.loadAllPhotos(this@PhotoAlbumActivity)
        }
    }

    override fun createBinding(inflater: LayoutInflater) = ActivityPhotoAlbumBinding.inflate(inflater)

    override fun initData() {
        val bundle = intent.extras
        bundle ?: finish()
        type = bundle?.getString("type")!!
        if (XXPermissions.isGranted(this, "android.permission.READ_MEDIA_IMAGES")) {
            photoViewModel.loadAllPhotos(this@PhotoAlbumActivity)
        } else {
            XXPermissions.with(this)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .request(PermissionCallback(this))
        }
        // The observer is tied to this activity's lifecycle, so each new photo list replaces the
        // adapter's items while the screen is active.
        photoViewModel.photosLiveData.observe(this@PhotoAlbumActivity) {
            adapter.setItems(it)
        }
        adapter.itemClickListener = ActivityCallback(this)
        // registerForActivityResult must run before the activity reaches STARTED. This
        // registration therefore has to stay in setup code and not move into a click handler.
        mediaLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), ActivityCallback(this))
    }

    override fun initView() {
        binding.run {
            ivClose.setOnClickListener(PhotoAlbumClickListener(this@PhotoAlbumActivity, 0))

            rvPhotoAlbum.run {
                layoutManager = GridLayoutManager(this@PhotoAlbumActivity, 3)
                setHasFixedSize(true)
                // The spacing is 10 dp converted to pixels, for example 30 px at density 3.0. The
                // span count of 3 matches the grid's three columns.
                addItemDecoration(GridSpacingItemDecoration(3, (10 * this@PhotoAlbumActivity.resources.displayMetrics.density).toInt(), true))
                adapter = this@PhotoAlbumActivity.adapter
            }

            tvRecently.setOnClickListener(PhotoAlbumClickListener(this@PhotoAlbumActivity, 1))
        }
    }

    fun openEditor(path: String) {
        val bundle = Bundle()
        bundle.putString("path", path)
        // An unmatched type starts no activity, yet the finish call below still closes the album.
        when (type) {
            "ReplaceBackground" -> {
                startActivity(Intent(this@PhotoAlbumActivity, RemoveBackgroundActivity::class.java).apply {
                    putExtras(bundle)
                })
            }

            "EraseObject" -> {
                startActivity(Intent(this@PhotoAlbumActivity, EraseObjectActivity::class.java).apply {
                    putExtras(bundle)
                })
            }

            "ImageEnhancement" -> {
                startActivity(Intent(this@PhotoAlbumActivity, ImageEnhancementActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
        }
        finish()
    }
}
