/*
 * Runs one of many unrelated actions, chosen by the integer `kind`, against `payload`, whose
 * expected type differs from branch to branch. `invoke()` casts `payload` to the type its branch
 * needs, so pairing a kind with the wrong payload fails with ClassCastException only when the
 * thunk is called. Some branches return the call's result, others return Unit or true, and a kind
 * with no branch returns the payload unchanged. The larger branches list class-loader resource
 * roots (23), build a SQLiteOpenHelper (24), size and render an SVG (25), resume a waiting
 * continuation under a lock (26) and fetch a value from a back stack entry after lifecycle checks
 * (28).
 */
package app.dispatch

import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import co.brivedex.imis.ImisApplication
import co.brivedex.imis.feature.addresses.presentation.AddressMapPickerViewModel
import co.brivedex.imis.feature.addresses.ui.onLocateMeClicked
import co.brivedex.imis.feature.catalog.presentation.CatalogViewModel
import co.brivedex.imis.feature.catalog.ui.shouldLoadNextPage
import co.brivedex.imis.feature.catalog.ui.refreshMarketLocation
import co.brivedex.imis.feature.favorites.data.repository.DefaultFavoritesRepository
import co.brivedex.imis.feature.notifications.data.repository.DefaultNotificationsRepository
import co.brivedex.imis.feature.preorder.data.repository.DefaultPreorderRepository
import co.brivedex.imis.feature.productdetail.data.repository.DispatchingLambda
import co.brivedex.imis.feature.startup.presentation.StartupState
import co.brivedex.imis.feature.startup.ui.downloadFraction
import co.brivedex.imis.feature.support.presentation.ContactUsViewModel
import co.brivedex.imis.feature.support.ui.loadContactInfo
import co.brivedex.imis.feature.wallet.data.repository.DefaultWalletRepository
import java.io.File
import java.net.URI
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException

// A no-argument function whose work is chosen by `kind`; `payload` is the value it acts on.
class DispatchingThunk(@JvmField val kind:Int,
                       @JvmField val payload:Any?):()->Any?
{

  /**
   * Fixes the kind at 7, so `invoke()` calls `action` and returns true; the second argument is
   * accepted but not kept.
   */
  constructor(action:c2.f3_2,
              ignored:s3.m2_2):this(7,action)

  /**
   * Keeps no state between calls, so a thunk can be invoked again, and each call repeats its
   * branch's work.
   */
  override fun invoke():Any?=when(this.kind)
  {
    0->vf.o_2.a(
      (this.payload as vf.l_2).e())
    1->(this.payload as a1.j2_2).f0
    2->
    {
      val h=this.payload as a7.g_2
      h.lifecycle.a(a7.b_2(h,0))
      Unit
    }
    3->{(this.payload as ad.a_2).a.await();Unit}
    4->androidx.lifecycle.r0_2.f(this.payload as androidx.lifecycle.c1_2)
    5->{(this.payload as Runnable).run();Unit}
    6->(this.payload as Callable<*>).call()
    11->ImisApplication.buildDiskCache(this.payload as ImisApplication)
    12->onLocateMeClicked(this.payload as AddressMapPickerViewModel)
    13->shouldLoadNextPage(this.payload as g1.y_2)
    14->refreshMarketLocation(this.payload as CatalogViewModel)
    15->DefaultFavoritesRepository.createPagingSource(
      this.payload as DefaultFavoritesRepository)
    16->DefaultNotificationsRepository.createPagingSource(
      this.payload as DefaultNotificationsRepository)
    17->DefaultPreorderRepository.createPreorderPagingSource(
      this.payload as DefaultPreorderRepository)
    18->downloadFraction(this.payload as StartupState)
    19->loadContactInfo(this.payload as ContactUsViewModel)
    20->DefaultWalletRepository.createPagingSource(
      this.payload as DefaultWalletRepository)
    // Gives 1f once the supplied value reaches 1 and 0.3f for anything lower, so 0.99 gives 0.3f.
    21->{val a=this.payload as d2.g0_2
         if(a.invoke()>=1f)1f else 0.3f}
    22->
    {
      val _poly=this.payload as eg.c_2
      val descriptor=eb.ke_2.c(
        "kotlinx.serialization.Polymorphic",
        gg.c_2.b,
        arrayOf<gg.g_2>(),
        DispatchingBlock(22,_poly))
      gg.b_2(descriptor,_poly.a)
    }
    23->
    {
      val resourceFileSystem=this.payload as eh.h_2
      val loader=resourceFileSystem.U
      val fileSystem=resourceFileSystem.V
      // Only `file:` URLs among the roots returned for the empty resource name are kept, each
      // paired with the payload's file system; other protocols are dropped.
      val paths=loader.getResources("")
      val manifests=Collections.list(paths)
        .mapNotNull{ p->
          if(p.protocol=="file")
          {
            val file=File(p.toURI())
            return@mapNotNull Pair(fileSystem,nc.d_2.e(file))
          }
          return@mapNotNull null
        }
      val jars=Collections.list(loader.getResources("META-INF/MANIFEST.MF"))
        .mapNotNull()
        {m->
          val moduleInfoHref=m.toString()
          // Only `jar:file:` URLs that contain '!' are kept. For
          // "jar:file:/x/app.jar!/META-INF/MANIFEST.MF" the jar URI is "file:/x/app.jar".
          val exclamation=moduleInfoHref.indexOf('!')
          if(moduleInfoHref.startsWith("jar:file:")&& exclamation!=-1)
          {
            // Substring from after "jar:" to just before '!'.
            val jarUri=URI.create(
              moduleInfoHref.substring(
                "jar:".length,
                exclamation))
            val file=File(jarUri)
            val zip=eh.b_2.e(nc.d_2.e(file),fileSystem,DispatchingLambda(27))
            return@mapNotNull Pair(zip,eh.h_2.X)
          }
          return@mapNotNull null
        }
      (manifests+jars)
    }
    24->
    {
      val config=this.payload as f7.h_2
      val context=config.S
      val name=config.T
      val dbRef=wc.c_2()
      // The reference's S field is cleared before the reference is handed to the helper.
      dbRef.S=null
      val callback=config.U
      val helper:SQLiteOpenHelper=f7.g_2(context,name,dbRef,callback)
      // Write-ahead logging follows the config's W flag and is set before the helper is returned.
      helper.setWriteAheadLoggingEnabled(config.W)
      helper
    }
    25->
    {
      val decoder=this.payload as f9.g_2
      val imageSource=decoder.a
      val renderToBitmap=decoder.f
      val options=decoder.b
      val source=imageSource.p0()
      val parser=decoder.c
      val parsed=source.use{ parser.a(it) }
      val svg=parsed.T as lb.m4_2
      val root:n9.e1_2=(svg.T as n9.t0_2?)
        ?:throw IllegalArgumentException("SVG document is empty")
      val box=root.o
      val boxRect=if(box==null) null else RectF(box.b,box.c,box.g(),box.h())
      val viewBox=if(boxRect!=null) f9.d_2(boxRect.left,boxRect.top,boxRect.right,boxRect.bottom) else null
      var width:Float
      var height:Float
      // When flag `e` is set and a viewBox exists, the intrinsic size is the viewBox extent, so a
      // box of 0,0,24,48 gives 24 by 48. Otherwise the size comes from the document's own `n()`
      // values.
      if(decoder.e&&viewBox!=null)
      {
        width=viewBox.c-viewBox.a
        height=viewBox.d-viewBox.b
      }
      else
      {
        if((svg.T as n9.t0_2?)==null)
        {
          throw IllegalArgumentException("SVG document is empty")
        }
        width=svg.n().d
        if((svg.T as n9.t0_2?)==null)
        {
          throw IllegalArgumentException("SVG document is empty")
        }
        height=svg.n().e
      }
      val size=options.b
      val scale=options.c
      // The factor applies only for that size mode, and only to positive dimensions, so a missing
      // size stays non-positive.
      if(size==e9.i_2.c)
      {
        val factor=(decoder.d.invoke(options.a) as Number).toFloat()
        if(width>0f) width*=factor
        if(height>0f) height*=factor
      }
      // A non-positive dimension falls back to 512. The result packs the target width in the high
      // 32 bits and the height in the low 32 bits.
      val packed=fb.l7_2.a(
        if(width>0f) df.a_2.d(width) else 512,
        if(height>0f) df.a_2.d(height) else 512,
        options.b,
        scale,
        n8.m_2.e(options,d9.h_2.b) as e9.i_2)
      var dstWidth=(packed shr 32).toInt()
      var dstHeight=(packed and 0xffffffffL).toInt()
      if(width>0f&&height>0f)
      {
        val widthPercent=dstWidth/width
        val heightPercent=dstHeight/height
        // Ordinal 0 takes the larger ratio, so the image covers the target, and ordinal 1 takes
        // the smaller, so it fits inside. For 100 by 50 into 200 by 200 the ratios are 2 and 4,
        // giving 400 by 200 or 200 by 100.
        val multiplier=when(scale.ordinal)
        {
          0->Math.max(widthPercent,heightPercent)
          1->Math.min(widthPercent,heightPercent)
          else->throw NoWhenBranchMatchedException()
        }
        dstWidth=(multiplier*width).toInt()
        dstHeight=(multiplier*height).toInt()
        // With no viewBox, the root gets a box of 0,0 to the intrinsic width and height, so the
        // later scaling has a coordinate frame to map from.
        if(viewBox==null)
        {
          val boxWidth=width-0f
          val boxHeight=height-0f
          val rootElement:n9.e1_2=(svg.T as n9.t0_2?)
            ?:throw IllegalArgumentException("SVG document is empty")
          rootElement.o=n9.s_2(0f,0f,boxWidth,boxHeight)
        }
      }
      val widthRoot=(svg.T as n9.t0_2?)
        ?:throw IllegalArgumentException("SVG document is empty")
      // The root's r and s fields are both set from the value parsed from "100%", after the target
      // size has already been fixed.
      widthRoot.r=n9.i2_2.s("100%")
      val heightRoot=(svg.T as n9.t0_2?)
        ?:throw IllegalArgumentException("SVG document is empty")
      heightRoot.s=n9.i2_2.s("100%")
      // An optional style string from the options is parsed and stored on the parsed result, and
      // that stored value is passed into the image built below.
      val styleSource=n8.m_2.e(options,f9.b_2.a) as String?
      if(styleSource!=null)
      {
        val renderOptions=n6.l0_2(1)
        val styleParser=eb.y_2(2)
        val textSource=n9.c_2(styleSource)
        textSource.M()
        renderOptions.T=styleParser.f(textSource)
        parsed.U=renderOptions
      }
      val image=f9.h_2(svg,parsed.U as n6.l0_2?,dstWidth,dstHeight)
      var result:n8.j=image
      // When rendering to a bitmap, the image is drawn once onto an ARGB_8888 bitmap of the target
      // size, and that bitmap becomes the result.
      if(renderToBitmap)
      {
        val bitmap=Bitmap.createBitmap(dstWidth,dstHeight,Bitmap.Config.ARGB_8888)
        image.d(Canvas(bitmap))
        result=n8.a_2(bitmap)
      }
      q8.h_2(result,renderToBitmap)
    }
    26->
    {
      val recomposer=this.payload as g2.c2_2
      val lock=recomposer.b
      // The continuation is taken and the state checked while the recomposer's lock is held. A
      // null continuation means nothing is resumed, and resumption runs only after the lock is
      // released.
      synchronized(lock)
      {
        val continuation=recomposer.w()
        // A comparison result of zero or less means the state is ShuttingDown or a constant
        // declared before it; the thrown exception keeps the recomposer's `d` as its cause.
        if((recomposer.t.value as g2.z1).compareTo(g2.z1.ShuttingDown)<=0)
        {
          throw CancellationException(
            "Recomposer shutdown; frame clock awaiter will never resume").apply()
          {
            initCause(recomposer.d)
          }
        }
        continuation
      }
        ?.let{ (it as tf.h_2).resumeWith(Result.success(Unit)) }
      Unit
    }
    27->
    {
      val h=this.payload as gg.h_2
      ig.u0_2.e(h,h.j)
    }
    28->
    {
      val entryState=(this.payload as j6.j).Z
      // The entry must first be marked as added, and must then not be DESTROYED; either failure
      // throws before any provider is built.
      if(!entryState.i)
      {
        throw IllegalStateException(
          "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
      }
      if(entryState.j.c==androidx.lifecycle.p_2.DESTROYED)
      {
        throw IllegalStateException(
          "You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
      }
      // A provider is built from the entry state, asked for the m6.b_2 instance, and that
      // instance's `a` is returned.
      val provider=nc.d_2.c(entryState.a,entryState.m.value as androidx.lifecycle.y0_2,4)
      val clazz=m6.b_2::class
      (provider.b(clazz) as m6.b_2).a
    }
    // Invokes the action and reports true, the same result the secondary constructor's kind
    // produces.
    7->{(this.payload as c2.f3_2).invoke();true}
    10->{(this.payload as c2.ja_2).a();true}
    8->{(this.payload as c2.s5_2).V.invoke();Unit}
    9->(this.payload as c2.f9_2).c
    else->this.payload
  }
}
