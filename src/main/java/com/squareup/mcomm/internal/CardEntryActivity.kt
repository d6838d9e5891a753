/*
 * Runs the card entry screen: it collects a card number, expiration, CVV and postal code, scrubs
 * and checks each field as it is typed, and moves focus forward once a field is complete. Every
 * field change re-checks all four fields in a fixed order, and the submit button is enabled only
 * when none fails. Submitting hands the fields to a CreateCardNonceRequestHandler, whose callback
 * either passes the card to the app's background handler and returns it as the activity result, or
 * shows an error dialog. The handler is kept across configuration changes, so a request in flight
 * still reaches the recreated screen.
 */
package com.squareup.mcomm.internal

import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.squareup.Card
import com.squareup.mcomm.CardResult
import com.squareup.mcomm.R
import com.squareup.mcomm.internal.nonce.CardResultParcelable
import com.squareup.mcomm.internal.nonce.CreateCardNonceErrorCode
import com.squareup.mcomm.internal.nonce.CreateCardNonceRequestHandler
import com.squareup.mcomm.internal.nonce.DaggerCardNonceRetrievalComponent
import com.squareup.mcomm.internal.validation.CardNumberScrubber
import com.squareup.mcomm.internal.validation.CardNumberValidator
import com.squareup.mcomm.internal.validation.CvvValidator
import com.squareup.mcomm.internal.validation.EmptyTextWatcher
import com.squareup.mcomm.internal.validation.ExpirationDateScrubber
import com.squareup.mcomm.internal.validation.ExpirationDateValidator
import com.squareup.mcomm.internal.validation.InputValidator
import com.squareup.mcomm.internal.validation.PostalCodeValidator
import com.squareup.mcomm.internal.validation.ScrubbingTextWatcher

import java.util.Calendar

import sqip.CardEntry

class CardEntryActivity : AppCompatActivity() {

  /**
   * Created in onCreate before its watcher is added; onBrandChanged updates its brand so spacing
   * follows the guessed brand.
   */
  private lateinit var cardNumberScrubber: CardNumberScrubber

  private val expirationValidator = ExpirationDateValidator()
  private val cardNumberValidator = CardNumberValidator()
  private val cvvValidator = CvvValidator()
  /**
   * Starts as UNKNOWN and changes only through onBrandChanged, which keeps the scrubber, both
   * validators and the CVV length filter in step with it.
   */
  private var currentBrand = Card.Brand.UNKNOWN
  /**
   * Tracks whether the card number is in the error state, so the card flip and underline change
   * run only when that state is entered or left, not on every keystroke.
   */
  private var isShowingError = false

  /**
   * These five are filled from theme attributes in onCreate; the later non-null assertions rely on
   * onCreate having run.
   */
  private var accentColor: Int? = null
  private var errorColor: Int? = null
  private var lightTheme = true
  private var enterResId: Int? = null
  private var exitResId: Int? = null

  private lateinit var errorText: TextView
  private lateinit var cardNumber: EditText
  private lateinit var cvv: EditText
  private lateinit var expiration: EditText
  private lateinit var submit: View
  private lateinit var postal: EditText
  private lateinit var progressSpinner: ProgressBar
  private lateinit var panInput: ViewGroup
  private lateinit var cardImage: CardImage
  private lateinit var cardNonceRequestHandler: CreateCardNonceRequestHandler

  /**
   * Blocks a second submit while a nonce request is pending; it is cleared in onResult.
   */
  private var isProcessingCardData = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_card_entry)
    bindViews()
    theme.obtainStyledAttributes(
      intArrayOf(
        R.attr.colorAccent,
        R.attr.mcomm_error_color,
        R.attr.mcomm_light_theme,
        R.attr.mcomm_enter_anim,
        R.attr.mcomm_exit_anim
      )
    ).apply {
      // Falls back to 0 when the theme has no accent color, which gives the default underline a
      // transparent tint.
      accentColor = getColor(0, 0)
      errorColor = getColor(1, ContextCompat.getColor(
        applicationContext,
        R.color.mcomm_error_color_red)
      )
      lightTheme = getBoolean(2, true)
      enterResId = getResourceId(3, R.anim.card_entry_enter)
      exitResId = getResourceId(4, R.anim.card_entry_exit)
      recycle()
    }
    // The same enter and exit animations are used when the screen opens and when it closes in
    // onSuccess and onCancel.
    overridePendingTransition(enterResId!!, exitResId!!)
    errorText.setTextColor(errorColor!!)
    submit.setOnClickListener {
      if (!isProcessingCardData) {
        submitCardData()
        isProcessingCardData = true
      }
    }
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    // A fresh handler is built only on first launch or when no retained instance exists; that path
    // needs a string extra EXTRA_APPLICATION_ID, and the non-null assertions throw without it.
    cardNonceRequestHandler = if (savedInstanceState == null || lastCustomNonConfigurationInstance == null) {
      val applicationId = intent.extras!!.getString("EXTRA_APPLICATION_ID")!!
      DaggerCardNonceRetrievalComponent.builder()
          .applicationInfo(ApplicationInfo(applicationId))
          .applicationDependency(ApplicationDependency(application))
          .build()
          .createCardNonceRequestHandler()
    } else {
      lastCustomNonConfigurationInstance as CreateCardNonceRequestHandler
    }
    // Registered on every onCreate, so a retained handler reports results to the current activity
    // instead of the destroyed one.
    cardNonceRequestHandler.setResultCallback { result -> onResult(result) }
    val expirationDateScrubber = ExpirationDateScrubber()
    expiration.addTextChangedListener(ScrubbingTextWatcher(expirationDateScrubber, expiration))
    // The underline turns red whenever the current text fails the expiration validator and reverts
    // as soon as it passes.
    showErrorUnderline(expiration) { text -> !expirationValidator.isValid(text) }
    focusNextIncompleteViewWhen(expiration) { text ->
      isContentValidAndComplete(expiration, expirationValidator)
    }
    // The UNKNOWN brand's CVV length is the cap until a brand is guessed; onBrandChanged then
    // replaces the filter with that brand's length.
    val allBrandsMinCvvMax = Card.Brand.UNKNOWN.cvvLength()
    cvv.filters = arrayOf(InputFilter.LengthFilter(allBrandsMinCvvMax))
    focusNextIncompleteViewWhen(cvv) { editText -> isContentValidAndComplete(cvv, cvvValidator) }
    cardNumberScrubber = CardNumberScrubber()
    cardNumber.addTextChangedListener(ScrubbingTextWatcher(cardNumberScrubber, cardNumber))
    cardNumber.addTextChangedListener(object : EmptyTextWatcher() {
      override fun afterTextChanged(editable: Editable) {
        // Spaces inserted by the scrubber are removed before guessing, and a brand change is
        // applied only when the guess differs from the current brand.
        val guessedBrand = Card.guessBrand(editable.stripSpaces())
        if (guessedBrand != currentBrand) {
          onBrandChanged(guessedBrand)
        }
      }
    })
    // An error is shown only once the number reaches its brand's maximum length and still fails
    // validation, so partly typed numbers never turn red. Leaving the error state hides the
    // message at once; entering it shows the message only after the card flip finishes.
    afterTextChanged(cardNumber) { text ->
      if (cardNumberIsMaxLengthAndInvalid(text)) {
        if (!isShowingError) {
          isShowingError = true
          setUnderlineToError(panInput)
          cardImage.flipToError()
        }
      } else if (isShowingError) {
        isShowingError = false
        cardImage.flipToBrand(currentBrand)
        setUnderlineToDefault(panInput)
        errorText.visibility = View.INVISIBLE
      }
    }
    cardNumber.addTextChangedListener(allFieldsValidWatcher)
    // Focus moves on only when the number is valid and at the brand's maximum length, so a shorter
    // valid number does not jump to the next field.
    focusNextIncompleteViewWhen(cardNumber) { editText ->
      cardNumberValidator.isValid(editText) && isMobileCommerceMaxLength(currentBrand, editText.stripSpaces().length)
    }
    cvv.addTextChangedListener(allFieldsValidWatcher)
    expiration.addTextChangedListener(allFieldsValidWatcher)
    postal.addTextChangedListener(allFieldsValidWatcher)
    cardImage.onAnimationEnd {
      errorText.visibility = if (isShowingError) View.VISIBLE else View.INVISIBLE
    }
    findViewById<ImageView>(R.id.lock_image)!!.apply {
      if (lightTheme) {
        setImageDrawable(ContextCompat.getDrawable(this@CardEntryActivity, R.drawable.lock_icon_light_theme))
      } else {
        setImageDrawable(ContextCompat.getDrawable(this@CardEntryActivity, R.drawable.lock_icon_dark_theme))
      }
    }
    // Stays disabled until allFieldsValidWatcher finds no incomplete or invalid field.
    submit.isEnabled = false
  }

  private fun cardNumberIsMaxLengthAndInvalid(cardNumber: String): Boolean {
    return isMobileCommerceMaxLength(currentBrand, cardNumber.stripSpaces().length) &&
        !cardNumberValidator.isValid(cardNumber)
  }

  /**
   * Updates all brand-dependent state together; the CVV filter replacement also changes how many
   * characters later CVV input may hold.
   */
  private fun onBrandChanged(brand: Card.Brand) {
    cardNumberScrubber.brand = brand
    cvv.filters = arrayOf(InputFilter.LengthFilter(brand.cvvLength()))
    cardNumberValidator.brand = brand
    cvvValidator.brand = brand
    currentBrand = brand
    cardImage.flipToBrand(brand)
  }

  private fun bindViews() {
    panInput = findViewById(R.id.pan_input)!!
    errorText = findViewById(R.id.error_message)!!
    cardNumber = findViewById(R.id.card_number)!!
    expiration = findViewById(R.id.month_year)!!
    cvv = findViewById(R.id.cvv)!!
    postal = findViewById(R.id.postal_code)!!
    submit = findViewById(R.id.submit_button)!!
    progressSpinner = findViewById(R.id.progress_spinner)!!
    cardImage = findViewById(R.id.card_image)!!
  }

  override fun onBackPressed() {
    onCancel()
  }

  /**
   * Sets the canceled result first, then defers to the default up-navigation.
   */
  override fun onSupportNavigateUp(): Boolean {
    onCancel()
    return super.onNavigateUp()
  }

  /**
   * Handed back as lastCustomNonConfigurationInstance in the next onCreate.
   */
  override fun onRetainCustomNonConfigurationInstance(): Any? {
    return cardNonceRequestHandler
  }

  /**
   * The spinner stays visible until onResult hides it.
   */
  private fun submitCardData() {
    progressSpinner.visibility = View.VISIBLE
    cardNonceRequestHandler.retrieveNonce(
      getCardNumber(),
      getMonth(),
      getYear(),
      getCvv(),
      getPostal()
    )
  }

  private fun getCardNumber(): String {
    return cardNumber.text.stripSpaces()
  }

  private fun getMonth(): Int {
    // Kotlin's 0..1 range is inclusive, so the first two digits are taken: text "04/27" strips to
    // "0427" and gives month 4.
    return Integer.valueOf(expiration.text.stripNonDigits().substring(0..1))
  }

  // The expiration field holds only the last two year digits; prefix the current century.
  private fun getYear(): Int {
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    // Subtracting currentYear % 100 zeroes the last two digits, giving the first year of the
    // current century; adding the two typed digits 27 then gives that century's year 27.
    val century = currentYear - currentYear % 100
    val lastTwoYearDigits = Integer.valueOf(expiration.text.stripNonDigits().substring(2..3))
    return century + lastTwoYearDigits
  }

  private fun getCvv(): String {
    return cvv.text.toString()
  }

  private fun getPostal(): String {
    return postal.text.toString()
  }

  private fun onResult(result: Result<CardResult,
      ResultError<CreateCardNonceErrorCode>>) {
    // The flag and spinner are reset before branching, so the user can resubmit after an error.
    isProcessingCardData = false
    progressSpinner.visibility = View.GONE
    if (result.isSuccess) {
      handleCardInBackground(result.successValue)
    } else {
      displayError(result.error)
    }
  }

  /**
   * The app's [sqip.CardNonceBackgroundHandler] sees the card off the main thread; its only
   * command, Finish, closes the screen with the card.
   */
  private fun handleCardInBackground(result: CardResult) {
    // A plain thread lets the background handler block without stalling the UI; onSuccess is
    // posted back to the UI thread because it finishes the activity.
    Thread {
      // With no background handler set, the safe call skips this step and the card is returned
      // right away.
      CardEntry.cardNonceBackgroundHandler?.handleEnteredCardInBackground(result)
      runOnUiThread { onSuccess(result) }
    }.start()
  }

  private fun onSuccess(result: CardResult) {
    val intent = Intent()
    // The card is wrapped as a Parcelable under the key CARD_ENTRY_RESULT in the result intent.
    intent.putExtra("CARD_ENTRY_RESULT", CardResultParcelable(result) as Parcelable)
    setResult(RESULT_OK, intent)
    finish()
    overridePendingTransition(enterResId!!, exitResId!!)
  }

  private fun onCancel() {
    setResult(RESULT_CANCELED, Intent().putExtra(CARD_ENTRY_CANCELED, true))
    finish()
    overridePendingTransition(enterResId!!, exitResId!!)
  }

  /**
   * The dialog title carries the error code and the body carries the handler's message; the form
   * stays as entered.
   */
  private fun displayError(errorResult: ResultError<CreateCardNonceErrorCode>) {
    AlertDialog.Builder(this)
        .setTitle("Error processing card info: ${errorResult.code}")
        .setMessage(errorResult.message)
        .show()
  }

  /**
   * Property initializers run during construction, before onCreate, so this watcher exists by the
   * time onCreate adds it to the four fields.
   */
  private val allFieldsValidWatcher = object : EmptyTextWatcher() {
    override fun afterTextChanged(editable: Editable) {
      val firstIncompleteOrInvalidField = findFirstIncompleteOrInvalidField()
      submit.isEnabled = firstIncompleteOrInvalidField == null
    }
  }

  private fun focusNextIncompleteViewWhen(editText: EditText, shouldAutoProgress: (String) -> Boolean) {
    editText.addTextChangedListener(focusNextIncompleteView(editText, shouldAutoProgress))
  }

  private fun focusNextIncompleteView(view: EditText, shouldAutoProgress: (String) -> Boolean): TextWatcher {
    return object : EmptyTextWatcher() {
      override fun afterTextChanged(editable: Editable) {
        // When the trigger holds, focus goes to the first field that still fails; if every field
        // passes, it moves to the field after this one in the order card number, expiration, CVV,
        // postal, and postal, being last, moves nowhere.
        if (shouldAutoProgress(view.text.toString())) {
          val next = findFirstIncompleteOrInvalidField()
          when {
            next != null -> next.requestFocus()
            view != postal -> {
              val order = arrayListOf(cardNumber, expiration, cvv, postal)
              val indexOfView = order.indexOf(view)
              order[indexOfView + 1].requestFocus()
            }
          }
        }
      }
    }
  }

  /**
   * Checks run in a fixed order and the first failing field wins; postal gets a new
   * PostalCodeValidator on each call.
   */
  private fun findFirstIncompleteOrInvalidField(): EditText? {
    return when {
      !isContentValidAndComplete(cardNumber, cardNumberValidator) -> cardNumber
      !isContentValidAndComplete(expiration, expirationValidator) -> expiration
      !isContentValidAndComplete(cvv, cvvValidator) -> cvv
      !isContentValidAndComplete(postal, PostalCodeValidator()) -> postal
      else -> null
    }
  }

  private fun isContentValidAndComplete(editText: EditText, validator: InputValidator): Boolean {
    return editText.text.toString().let {
      // Empty text always counts as failing, whatever the validator says about an empty string.
      it.isNotEmpty() && validator.isValid(it) && validator.isComplete(it)
    }
  }

  private fun showErrorUnderline(editText: EditText, shouldShowError: (String) -> Boolean) {
    afterTextChanged(editText) { _ ->
      if (shouldShowError(editText.text.toString())) {
        setUnderlineToError(editText)
      } else {
        setUnderlineToDefault(editText)
      }
    }
  }

  /**
   * Passes the field's whole current text, not the Editable, so callers receive a plain String
   * snapshot.
   */
  private fun afterTextChanged(editText: EditText, onTextChanged: (String) -> Unit) {
    editText.addTextChangedListener(object : EmptyTextWatcher() {
      override fun afterTextChanged(editable: Editable) {
        onTextChanged(editText.text.toString())
      }
    })
  }

  /**
   * Tinting the background recolors the field's underline; panInput is tinted as a group for the
   * card number.
   */
  private fun setUnderlineToDefault(view: View) {
    ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(accentColor!!))
  }

  private fun setUnderlineToError(view: View) {
    ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(errorColor!!))
  }

  companion object {
    const val ANIM_DURATION = 100L

    const val ROTATION_AXIS = "rotationY"

    /** Marks a canceled result for [sqip.CardEntry.handleActivityResult]. */
    const val CARD_ENTRY_CANCELED = "CARD_ENTRY_CANCELED"
  }

}
