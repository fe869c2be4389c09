package app.notification.paging

import app.api.model.GetProjectsRequest
import app.model3.Params
import app.network.ApiConfig
import app.network.EntityApi
import app.state.AppState

interface CanReceiveEntity {
    suspend fun getEntities(entityApi: EntityApi,
                            sessionEntity : String,
                            configPM : String,
                            rootPM : String,
                            entity : String){

        // Any failure is printed and rethrown; the list is cleared only after
        // the projects have been fetched.
        try {
            val getEntity = ApiConfig.getGetUrl(entity)
            val request = GetProjectsRequest(rootPM, "project", Params())
            val allProjects = entityApi.getProjects(sessionEntity,
                configPM, getEntity, request)

            // start from an empty list before collecting the assigned projects again
            if (AppState.history.isNotEmpty()) {
                AppState.history.clear()
            }
            // Only unarchived projects assigned to the current user are kept, by uuid.
            for(allProject in allProjects) {
                if (!allProject.params.isArchive) {
                    if (allProject.isAssignedTo(AppState.settings.uuid)) {
                        AppState.history.add(allProject.uuid)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            throw ex
        }
    }
}
