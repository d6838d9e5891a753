/*
 * Shows the activity_contact_us screen. The header title is the ninth left_menu_lbls entry, back
 * finishes the activity, and home starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP. A
 * ContactWtfFragment(true) goes into fragment_container only on first creation.
 */
package com.zenvelio.view.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zenvelio.R
import com.zenvelio.databinding.ActivityContactUsBinding
import com.zenvelio.view.fragments.ContactWtfFragment

/**
 * The contact form opened from an order ("Need help"), with the order number already in the
 * message.
 */
class ContactusActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityContactUsBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_contact_us)
        // Index 8 is the ninth entry, and an array shorter than 9 entries throws here.
        binding.tvTitle.text = resources.getStringArray(R.array.left_menu_lbls)[8]
        binding.ivBack.setOnClickListener { finish() }
        binding.ivHome.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
        // After recreation the fragment manager restores the fragment. Replacing it again would
        // swap it for a fresh instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, ContactWtfFragment(true)).commit()
        }
    }
}
