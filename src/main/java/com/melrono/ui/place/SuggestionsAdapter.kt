/*
 * Lists place autocomplete predictions in a RecyclerView and hands the tapped one to a callback.
 * Assigning suggestions replaces the whole list. Each holder inflates its own item binding and
 * keeps the prediction it last bound. A click listener set once when the holder is created reports
 * that stored prediction to onSuggestionSelected.
 */
package com.melrono.ui.place

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrono.ui.order.databinding.ItemSuggestionBinding
import com.google.android.libraries.places.api.model.AutocompletePrediction

class SuggestionsAdapter(
    val onSuggestionSelected: ((AutocompletePrediction) -> Unit)
) : RecyclerView.Adapter<SuggestionsAdapter.SuggestionViewHolder>() {

    /**
     * The setter calls notifyDataSetChanged, so every assignment rebinds all rows with no per-item
     * change animations, even when only one entry differs.
     */
    var suggestions: List<AutocompletePrediction> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        return SuggestionViewHolder(
            ItemSuggestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = suggestions.size

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        holder.setSuggestion(suggestions[position])
    }

    inner class SuggestionViewHolder(
        private val binding: ItemSuggestionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val context: Context = binding.root.context
        /**
         * Updated on every bind, so a recycled holder's click reports the row it currently shows
         * rather than the one it was created for.
         */
        private lateinit var suggestion: AutocompletePrediction

        init {
            binding.root.setOnClickListener {
                onSuggestionSelected(suggestion)
            }
        }

        fun setSuggestion(suggestion: AutocompletePrediction) {
            this.suggestion = suggestion
            // Passing null as the character style returns plain text with no spans marking the
            // matched part of the query.
            binding.primary.text = suggestion.getPrimaryText(null)
            binding.secondary.text = suggestion.getSecondaryText(null)
        }
    }
}
