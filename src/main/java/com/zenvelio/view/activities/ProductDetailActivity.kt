/*
 * Product detail screen that shows one product passed in the intent and lets the user change its
 * quantity in the stored cart. setData fills the views and takes the starting quantity from
 * CheckoutManger, and listener wires the add and remove buttons. Each button press reads the
 * number in the quantity field, changes it by one and sends one add or remove call to
 * CheckoutManger. Text typed into the field by hand is never sent to the cart, so the field and
 * the cart can drift apart.
 */
package com.zenvelio.view.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zenvelio.R
import com.zenvelio.controller.utils.CheckoutManger
import com.zenvelio.controller.utils.MyPreferencesManager
import com.zenvelio.controller.utils.UiUtils
import com.zenvelio.databinding.ActivityProductDetailsBinding
import com.zenvelio.model.Product

class ProductDetailActivity : AppCompatActivity() {

    lateinit var binding: ActivityProductDetailsBinding

    lateinit var myPref: MyPreferencesManager

    lateinit var product: Product

    /**
     * Not kept between presses: each click reads the value again from the quantity field.
     */
    var quantity: Int = 0

    private var TAG = "ProductDetailActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_details)
        init()
    }

    private fun init() {
        myPref = MyPreferencesManager(this)
        // The cast throws if the "product_data" extra is missing or is not a Product.
        product = intent.getSerializableExtra("product_data") as Product
        setData()
        listener()
    }

    private fun setData() {
        UiUtils.loadImage(binding.ivProduct, product.image_url)
        binding.tvProName.text = product.name
        binding.tvProPrice.text = "$" + product.actual_amount
        binding.tvProDetails.text = "Product Description: " + product.description
        val checkoutManger = CheckoutManger(myPref)
        // The field starts at the quantity already stored in the cart for this product id, so
        // returning to a product shows its current count.
        var productCount = checkoutManger.getQuantityofProduct(product.id)
        binding.edtQuantity.setText(productCount.toString())
    }

    private fun listener() {
        binding.cvAdd.setOnClickListener {

            // Text that is not a whole number, such as an empty field, counts as zero.
            quantity = binding.edtQuantity.text.toString().toIntOrNull() ?: 0
            quantity += 1
            binding.edtQuantity.setText(quantity.toString())
            val checkoutManger = CheckoutManger(myPref)
            // One press gives one addRemoveProduct call: a field showing "3" becomes "4" and the
            // cart receives a single add, whatever number was typed.
            checkoutManger.addRemoveProduct(product, true)

        }

        binding.cvRemove.setOnClickListener {
            quantity = binding.edtQuantity.text.toString().toIntOrNull() ?: 0
            // At zero the press is ignored, so the field never goes below zero and the cart gets
            // no remove call.
            if (quantity == 0) return@setOnClickListener
            quantity -= 1
            binding.edtQuantity.setText(quantity.toString())
            val checkoutManger = CheckoutManger(myPref)
            checkoutManger.addRemoveProduct(product, false)
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivHome.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }

    }
}
