/*
 * Wraps the common server calls for products, feedback and orders; each is a suspending POST
 * through XbqHttp to a relative path and answers the SDK's response wrapper.
 */
package unnamed

import com.solneto.xbqsdk.net.XbqHttp
import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.dto.AddFeedbackDto
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.net.common.vo.OrderVO
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import javax.inject.Inject

class CommonApi @Inject constructor() {
    suspend fun fetchProducts(dto: ProductListDto): DataResponse<List<ProductVO>> = XbqHttp.post("common/products", dto)

    /**
     * Feedback brings back no data, so the post is typed Any and answered as a plain ApiResponse.
     */
    suspend fun addFeedback(dto: AddFeedbackDto): ApiResponse = XbqHttp.post<Any>("common/addFeedback", dto)

    /** Creates an unpaid order of the product for the logged-in user. */
    suspend fun createOrder(productId: Long, payType: PayTypeEnum): DataResponse<OrderVO> =
        XbqHttp.post("order/create", mapOf("productId" to productId, "payType" to payType))

    /**
     * Looks up one order by its number, which is the only field of the request body.
     */
    suspend fun fetchOrder(orderNo: String): DataResponse<OrderVO> = XbqHttp.post("order/get", mapOf("orderNo" to orderNo))
}
