/*
 * Implements a one-argument callback that switches on S to one of thirty fixed bodies, with T and
 * U holding the two values captured at construction. Branches 0 to 11 cast T, U and the argument
 * to the types they expect and run short inline bodies: applying a drag delta, forwarding and
 * resetting an accumulated value, adding semantics actions, or issuing draw calls. Branches 12 and
 * up pass T, U and the argument unchanged to a named static function and return its result. The
 * secondary constructor always yields branch 4.
 */
package a1

import android.content.Context
import android.view.View
import app.ui.compose.c8_2
import app.ui.compose.f8
import app.ui.compose.f9_2
import app.ui.compose.j6_2
import app.ui.compose.k4_2
import app.ui.compose.o3_2
import app.ui.compose.p3_2
import app.ui.compose.w5_2
import co.brivedex.imis.core.database.address.AddressDao_Impl
import co.brivedex.imis.core.database.market.FavoriteMarketDao_Impl
import co.brivedex.imis.core.database.market.MarketGroupDao_Impl
import co.brivedex.imis.feature.auth.presentation.AuthUiState
import co.brivedex.imis.feature.auth.ui.AuthScreenKt
import co.brivedex.imis.feature.cart.presentation.CartUiState
import co.brivedex.imis.feature.cart.ui.CartScreenKt
import co.brivedex.imis.feature.catalog.presentation.CatalogUiState
import co.brivedex.imis.feature.catalog.ui.BrandsRouteKt
import co.brivedex.imis.feature.catalog.ui.CatalogScreenKt
import co.brivedex.imis.feature.home.domain.model.HomeProduct
import co.brivedex.imis.feature.home.presentation.HomeUiState
import co.brivedex.imis.feature.home.ui.HomeScreenKt
import co.brivedex.imis.feature.home.ui.club.ClubBarcodeScannerScreenKt
import co.brivedex.imis.feature.markets.data.remote.dto.MarketDetailResponseDto
import co.brivedex.imis.feature.markets.data.remote.dto.MarketDto
import co.brivedex.imis.feature.markets.data.repository.DefaultMarketRepository
import co.brivedex.imis.feature.markets.presentation.MarketsLocationViewModel
import co.brivedex.imis.feature.markets.ui.MarketsLocationRouteKt
import co.brivedex.imis.feature.productdetail.presentation.ProductQuestionsViewModel
import co.brivedex.imis.feature.productdetail.ui.ProductQuestionsScreenKt
import co.brivedex.imis.feature.profile.ui.AvatarPickerKt
import co.brivedex.imis.feature.profile.ui.EditProfileScreenKt
import co.brivedex.imis.feature.startup.ui.StartupScreenKt

// One-argument callback whose body is selected by S; T and U carry the captured values.
class a_2(
    @JvmField val S: Int,
    @JvmField val T: Any?,
    @JvmField val U: Any?,
) : bf.c_2 {

    /**
     * Always builds the branch-4 variant, storing state as T and node as U.
     */
    constructor(
        flag: Boolean,
        firstText: String?,
        secondText: String?,
        thirdText: String?,
        state: c2.f3_2?,
        node: s3.m2_2?,
    ) : this(4, state, node)

    override fun invoke(arg: Any?): Any? {
        // Values 0 to 28 pick an explicit branch, and any other value, negatives included, falls
        // to the final applyLogoGraphics branch. Nothing checks that T, U and the argument match
        // the chosen branch, so a mismatch throws ClassCastException at the first cast.
        when (S) {
            0 -> {
                val owner = T as b_2
                val handle = U as i_2?
                owner.a.k(handle)
                return me.z_2.a
            }

            1 -> {
                val dragState = T as d2.p_2
                val node = U as v0_2
                val packed = y2.a_2.f(1.0f, (arg as u_2).a)
                val orientation = node.s0
                t0_2.a
                // The packed Long holds two 32-bit float bit patterns. Vertical reads the low half
                // and any other orientation reads the high half, so packed 0x40000000_3F800000
                // yields 1.0 for Vertical and 2.0 otherwise.
                val delta = Float.fromBits((if (orientation == q1_2.Vertical) packed and 0xffffffffL else packed shr 32).toInt())
                val target = dragState.a
                d2.n_2.a(target.n, target.e(delta))
                return me.z_2.a
            }

            2 -> {
                val scope = T as p2_2
                val logic = U as r2_2
                val velocity = (arg as u_2).a
                // Only the middle argument differs: 1 when logic.d is Horizontal and 2 for
                // anything else, with the incoming velocity passed through in both cases.
                scope.a(if (logic.d == q1_2.Horizontal) y2.a_2.a(0.0f, 1, velocity) else y2.a_2.a(0.0f, 2, velocity), 1)
                return me.z_2.a
            }

            3 -> {
                val holder = T as i3_2
                val callback = U as bf.c_2
                val pending = holder.e
                // The field is zeroed before the callback runs, so the accumulated amount is
                // delivered once. Anything the callback adds to holder.e during the call stays for
                // the next delivery instead of being wiped.
                holder.e = 0.0f
                callback.invoke(pending)
                return me.z_2.a
            }

            4 -> {
                val state = T as c2.f3_2?
                val node = U as s3.m2_2?
                val receiver = arg as z3.k_2
                z3.v_2.e(receiver, 6)
                // The action captures state and node, and receiver.f attaches it under z3.j.b
                // after z3.v_2.e has been applied with 6.
                val action = e1_2(state, node)
                receiver.f(z3.j.b, z3.a_2(null, action))
                return me.z_2.a
            }

            5 -> {
                val view = T as View?
                val onDispose = U as bf.a_2?
                val disposable = o3_2(view, onDispose)
                // Unlike the inline branches above, this one returns a new object wrapping the
                // view and its dispose callback instead of me.z_2.a.
                return p3_2(0, disposable)
            }

            6 -> {
                val path = T as z2.g_2?
                val owner = U as k4_2
                val scope = arg as r3.j0_2
                scope.b()
                // The non-null assertion throws NullPointerException if owner.p0 has not been set
                // when the draw runs.
                val animatable = owner.p0!!
                val color = (animatable.d() as z2.p_2).a
                b3.e_2.A(scope, path, z2.n0_2(color), 0.0f, null, 60)
                return me.z_2.a
            }

            7 -> {
                val state = T as f9_2
                val progress = U as w0.c_2
                val layer = arg as z2.v_2
                val offset = state.d.j.h()
                // The height comes from the low 32 bits of the layer's f0.
                val height = Float.fromBits((0xffffffffL and (layer as z2.h0_2).f0).toInt())
                // Skips all changes when the offset or height is NaN or the height is zero, which
                // keeps the division below from producing an infinite or NaN value.
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    val fraction = (progress.d() as Number).toFloat()
                    val scaleX = j6_2.d(layer, fraction)
                    val scope = layer as z2.h0_2
                    scope.f(scaleX)
                    scope.g(j6_2.e(layer, fraction))
                    // Passes a vertical fraction of (offset + height) / height. For example,
                    // offset -20 and height 100 give 0.8, and offset 0 gives 1.0.
                    scope.m(z2.g0_2.h(0.5f, (offset + height) / height))
                }
                return me.z_2.a
            }

            8 -> {
                val label = T as String?
                val onClick = U as bf.a_2?
                val receiver = arg as z3.k_2
                val properties = z3.v_2.a
                val key = z3.t_2.s
                val property = z3.v_2.a[10]
                key.a(receiver, 1.0f)
                z3.v_2.b(receiver, label)
                val action = w5_2(0, onClick)
                receiver.f(z3.j.b, z3.a_2(null, action))
                return me.z_2.a
            }

            9 -> {
                val color = T as g2.w2_2
                val width = U as g2.w2_2
                val scope = arg as b3.e_2
                val strokeWidth = scope.a0(c8_2.c)
                val colorValue = (color.getValue() as z2.p_2).a
                val size = f2.o0_2.c
                val divisor = 2f
                val radius = scope.a0(size / divisor)
                val halfStroke = strokeWidth / divisor
                // The value passed is the scaled radius minus half the stroke width. For example,
                // a radius of 20 and a stroke of 4 give 18.
                b3.e_2.o(scope, colorValue, radius - halfStroke, 0L, b3.i_2(strokeWidth, 0.0f, 0, 0, 30), 108)
                // Float.compare treats NaN as greater than zero and -0.0 as less, so the second
                // call runs for positive widths and NaN and is skipped for zero and negatives.
                if (java.lang.Float.compare((width.getValue() as o4.f_2).S, 0f) > 0) {
                    b3.e_2.o(
                        scope,
                        (color.getValue() as z2.p_2).a,
                        scope.a0((width.getValue() as o4.f_2).S) - halfStroke,
                        0L,
                        b3.h_2.a,
                        108,
                    )
                }
                return me.z_2.a
            }

            10 -> {
                val holder = T as d2.u0_2
                val previous = U as e1.b1_2?
                val current = arg as e1.b1_2?
                val pair = e1.x(previous, current)
                // Writes a new pair on every call, including when both the previous and current
                // values are null.
                holder.a.setValue(pair)
                return me.z_2.a
            }

            11 -> {
                val state = T as f8
                val flag = U as kotlin.jvm.internal.w_2
                val delta = Float.fromBits((l3.r_2.g(arg as l3.s_2?, false) shr 32).toInt())
                val consumed = flag.S
                // When state.o holds true, the delta's sign is flipped, so 12.5 is sent as -12.5,
                // along with flag.S.
                state.e(if (state.o.getValue() as Boolean) -delta else delta, consumed)
                return me.z_2.a
            }

            // From here on, each branch casts T, U and the argument to nullable types and returns
            // whatever the static function returns. A null therefore reaches the callee unchanged.
            12 -> return AddressDao_Impl.executeForList(T as AddressDao_Impl?, U as List<*>?, arg as d7.a_2?)

            13 -> return FavoriteMarketDao_Impl.executeForList(T as FavoriteMarketDao_Impl?, U as List<*>?, arg as d7.a_2?)

            14 -> return MarketGroupDao_Impl.executeForList(T as MarketGroupDao_Impl?, U as List<*>?, arg as d7.a_2?)

            15 -> return AuthScreenKt.onInputChanged(T as bf.c_2?, U as AuthUiState?, arg as String?)

            16 -> return CartScreenKt.buildCartList(T as CartUiState?, U as bf.c_2?, arg as g1.r_2?)

            17 -> return BrandsRouteKt.buildBrandList(T as g2.w2_2?, U as bf.c_2?, arg as g1.r_2?)

            18 -> return CatalogScreenKt.catalogScreenState(T as CatalogUiState?, U as bf.c_2?, arg as Int?)

            19 -> return HomeScreenKt.onProductAction(T as bf.c_2?, U as HomeProduct?, arg as Int?)

            20 -> return HomeScreenKt.buildHomeList(T as HomeUiState?, U as bf.c_2?, arg as g1.r_2?)

            21 -> return ClubBarcodeScannerScreenKt.onBarcodesDetected(
                T as kotlin.jvm.internal.a0_2?,
                U as g2.w2_2?,
                arg as List<*>?,
            )

            22 -> return DefaultMarketRepository.applyFavoriteFlag(
                T as DefaultMarketRepository?,
                U as MarketDetailResponseDto?,
                arg as MarketDto?,
            )

            // The permission result arrives as a nullable Boolean and is forwarded as is, so null
            // is not turned into false here.
            23 -> return MarketsLocationRouteKt.onLocationPermissionResult(
                T as Context?,
                U as MarketsLocationViewModel?,
                arg as Boolean?,
            )

            24 -> return ProductQuestionsScreenKt.buildQuestionList(
                T as g2.w2_2?,
                U as ProductQuestionsViewModel?,
                arg as g1.r_2?,
            )

            25 -> return AvatarPickerKt.onCropResult(T as Context?, U as bf.c_2?, arg as k9.r_2?)

            26 -> return AvatarPickerKt.onPermissionResult(T as g2.d1_2?, U as d.k_2?, arg as Boolean?)

            // The selected day index travels as the argument, while the list and state holder come
            // from the captured T and U.
            27 -> return EditProfileScreenKt.setSelectedDay(T as List<*>?, U as g2.b1_2?, arg as Int?)

            28 -> return EditProfileScreenKt.populateRegionList(T as List<*>?, U as bf.c_2?, arg as g1.r_2?)

            else -> return StartupScreenKt.applyLogoGraphics(T as w0.c_2?, U as w0.c_2?, arg as z2.v_2?)
        }
    }
}
